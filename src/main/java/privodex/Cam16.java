/*
 * Converts between sRGB colors and CAM16 appearance coordinates. fromColor runs the forward model:
 * it linearizes, maps to XYZ and then to cone responses, adapts and compresses them, and derives
 * hue, lightness and chroma, plus uniform-space J*, a* and b*. fromJch builds the same record from
 * a given lightness, chroma and hue. viewed runs the steps backwards under chosen viewing
 * conditions to produce a color int. fromColor and fromJch always use the default conditions, so a
 * round trip matches only when viewed gets those too.
 */
package privodex;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/* Color appearance coordinates: hue, chroma, lightness and the uniform-space lightness, a and b. */
public final class Cam16 {

    public final float hue;

    public final float chroma;

    public final float j;

    public final float jstar;

    public final float astar;

    public final float bstar;

    public static Cam16 fromColor(int color) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Alpha is ignored, and only the three 8-bit channels feed the model.
        float red = CamUtils.linearized(Color.red(color));
        float green = CamUtils.linearized(Color.green(color));
        float blue = CamUtils.linearized(Color.blue(color));
        // linear RGB to XYZ
        float[][] rgbToXyz = CamUtils.SRGB_TO_XYZ;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = rgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        // XYZ to cone responses
        float[][] xyzToCone = CamUtils.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCone[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCone[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCone[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        // Chromatic adaptation scales each cone response by that channel's factor from the viewing
        // conditions.
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conditions.fl;
        // Compression works on magnitudes, and signum below restores the sign, so negative cone
        // values stay negative.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 gives degrees in (-180, 180]. Negative values wrap by 360, so -90 becomes 270.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * conditions.nbb;
        float aw = conditions.aw;
        float zFactor = conditions.z;
        float c = conditions.c;
        // Lightness J is 100 times the achromatic ratio to the white's, raised to c times z, so an
        // equal ratio gives J = 100.
        float j = (float) Math.pow(ac / aw, zFactor * c) * 100.0F;
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * Math.PI / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // t is raised to 0.9 here, and viewed undoes this with the exponent 1/0.9.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = conditions.flRoot * chroma;
        // M* is the log-compressed colorfulness, and 43.85965 is 1/0.0228. a* and b* split it by
        // hue angle.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // J* follows 1.7J/(1 + 0.007J), so J = 50 gives 85/1.35, about 62.96.
        return new Cam16(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Skips RGB entirely. Hue is used as given, without wrapping, and only the uniform-space
     * fields are derived.
     */
    public static Cam16 fromJch(float j, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float m = conditions.flRoot * chroma;
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    public final int viewed(ViewingConditions conditions) {
        float chroma = this.chroma;
        float j = this.j;
        float alpha;
        // Zero chroma or zero J gives alpha 0, so J = 0 never reaches the division by its square
        // root.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0F;
        }
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts the lightness step. J = 100 gives jRoot 1, so ac equals the white's achromatic
        // response aw.
        float jRoot = (float) Math.pow(j / 100.0, 1.0 / conditions.c / conditions.z);
        float ac = conditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from p2, t and hue, and a and b are its cosine
        // and sine parts.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // These three lines invert the forward formulas for a, b and the achromatic term, giving
        // back adapted cone responses.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Magnitudes above 400 make the ratio negative, and max clamps it to 0 so pow never gets a
        // negative base. The exponent 1/0.42 undoes the forward compression.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flInverse = 100.0F / conditions.fl;
        float rC = Math.signum(rA) * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Dividing by rgbD undoes the chromatic adaptation of the forward path.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // cone responses to XYZ
        float[][] coneToXyz = CamUtils.CAM16RGB_TO_XYZ;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = coneToXyz[2];
        float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];
        return ColorUtils.XYZToColor(x, y, z);
    }

    public Cam16(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }
}
