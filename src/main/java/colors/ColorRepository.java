package colors;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the colour shown by the colour test and steps through the palette.
 */
public final class ColorRepository {

    private final MutableLiveData<ColorModel.ColorEntry> colors = new MutableLiveData<>();

    public final LiveData<ColorModel.ColorEntry> getColors() {
        return colors;
    }

    public final void start() {
        // setValue must be called on the main thread.
        colors.setValue(ColorModel.ColorEntry.values()[0]);
    }

    /**
     * Moves to the next colour, from the last back to the first.
     */
    public final void next() {
        ColorModel.ColorEntry[] palette = ColorModel.ColorEntry.values();
        ColorModel.ColorEntry current = colors.getValue();
        // A null value, before start, goes to the first colour. From ORANGE, (11 + 1) % 12 = 0, so
        // it wraps round to BLACK.
        colors.setValue(palette[current == null ? 0 : (current.ordinal() + 1) % palette.length]);
    }
}
