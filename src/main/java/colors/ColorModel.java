package colors;

import android.graphics.Color;

/**
 * The colour test's palette, in the order the screen steps through it.
 */
public final class ColorModel {

    /**
     * Declaration order is the cycle order. ColorRepository steps through it by ordinal, so
     * reordering the entries changes the sequence.
     */
    public enum ColorEntry {
        BLACK(Color.BLACK),
        DARK_GRAY(Color.DKGRAY),
        GRAY(Color.GRAY),
        LIGHT_GRAY(Color.LTGRAY),
        WHITE(Color.WHITE),
        RED(Color.RED),
        GREEN(Color.GREEN),
        BLUE(Color.BLUE),
        YELLOW(Color.YELLOW),
        CYAN(Color.CYAN),
        MAGENTA(Color.MAGENTA),
        ORANGE(0xFFFF007A);

        public final int color;

        ColorEntry(int color) {
            this.color = color;
        }
    }
}
