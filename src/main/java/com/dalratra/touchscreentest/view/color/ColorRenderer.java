/*
 * Applies one colour entry to the colour screen. It paints the binding's root with the entry's
 * colour and writes the entry's name and a hex string into two text views; a null entry changes
 * nothing.
 */
package com.dalratra.touchscreentest.view.color;

import android.view.View;
import android.widget.TextView;

import app.binding.ColorsBinding;

import colors.ColorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorRenderer extends Lambda<Unit> implements Function1<ColorModel.ColorEntry, Unit> {

    private final ColorsBinding binding;

    public ColorRenderer(ColorsBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final Unit invoke(ColorModel.ColorEntry entry) {
        if (entry != null) {
            View root = binding.getRoot();
            int color = entry.color;
            root.setBackgroundColor(color);
            TextView textView = binding.nameText;
            textView.setText(entry.name());
            // The mask drops alpha and %06X pads to six digits: Color.RED (0xFFFF0000) becomes
            // #FF0000, and Color.BLACK becomes #000000.
            String colorHex = String.format("#%06X", color & 0xFFFFFF);
            textView = binding.valueText;
            textView.setText(colorHex);
        }
        return Unit.INSTANCE;
    }
}
