package privodex;

/**
 * The viewing conditions Cam16 works in. DEFAULT is the standard set: D65 white, an adapting
 * luminance of 200/pi times the Y of L* 50 over 100, a mid-grey background (L* 50), an average
 * surround and the illuminant not discounted.
 */
public final class ViewingConditions {

    /**
     * L* 50 is Y of about 18.42, so the adapting luminance is 200/pi times 0.1842, about 11.73.
     */
    public static final ViewingConditions DEFAULT = new ViewingConditions((float) (200.0 / Math.PI * yFromLstar(50.0F) / 100.0), 50.0F);

    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float n;
    public final float nbb;
    public final float ncb;
    public final float z;
    public final float aw;
    // Average surround: F = 1.0 gives c = 0.69 and Nc = 1.0.
    public final float c = 0.69F;
    public final float nc = 1.0F;

    private ViewingConditions(float adaptingLuminance, float backgroundLstar) {
        float[] white = new float[3];
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            // The white point is sRGB white (100, 100, 100) in XYZ.
            white[i] = (CamUtils.SRGB_TO_XYZ[i][0] + CamUtils.SRGB_TO_XYZ[i][1] + CamUtils.SRGB_TO_XYZ[i][2]) * 100.0F;
        }
        for (int i = 0; i < 3; i++) {
            // White in cone responses; rgbD below divides by these, so none may be zero.
            rgbW[i] = CamUtils.XYZ_TO_CAM16RGB[i][0] * white[0] + CamUtils.XYZ_TO_CAM16RGB[i][1] * white[1] + CamUtils.XYZ_TO_CAM16RGB[i][2] * white[2];
        }
        // Degree of adaptation for an average surround, clamped to [0, 1].
        float d = nc * (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) / 3.6F);
        d = Math.max(0.0F, Math.min(1.0F, d));
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        // Luminance adaptation factor: at the default luminance k4 is near zero, so FL is almost
        // all the cube-root term, about 0.389.
        fl = k4 * adaptingLuminance + 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        flRoot = (float) Math.pow(fl, 0.25);
        // Background over white; white's Y is 100, so the default gives n of about 0.184.
        n = yFromLstar(backgroundLstar) / white[1];
        z = 1.48F + (float) Math.sqrt(n);
        nbb = 0.725F / (float) Math.pow(n, 0.2);
        // Both induction factors come from n alone and are always equal.
        ncb = nbb;
        rgbD = new float[3];
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            // Full adaptation (d = 1) scales each white channel to 100; d = 0 leaves it as it is.
            rgbD[i] = d * 100.0F / rgbW[i] + 1.0F - d;
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0F, 0.42);
            rgbA[i] = 400.0F * factor / (factor + 27.13F);
        }
        // Achromatic response of white, weighting the adapted channels 2, 1 and 0.05.
        aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
    }

    /**
     * CIE L* to relative luminance Y from 0 to 100.
     */
    private static float yFromLstar(float lstar) {
        float fy = (lstar + 16.0F) / 116.0F;
        float cube = fy * fy * fy;
        return 100.0F * (cube > 216.0F / 24389.0F ? cube : lstar * 27.0F / 24389.0F);
    }
}
