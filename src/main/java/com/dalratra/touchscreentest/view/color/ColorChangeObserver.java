/*
 * Adapts a ColorRenderer to a LiveData Observer, so each value given to onChanged goes straight to
 * the renderer. The renderer is also its function delegate. Equality and hash follow that
 * delegate, so any other Observer that is also a FunctionAdapter compares equal when its delegate
 * equals this renderer.
 */
package com.dalratra.touchscreentest.view.color;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ColorChangeObserver implements Observer, FunctionAdapter {

    private final Function1 renderer;

    public ColorChangeObserver(ColorRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    @NotNull
    public final Function1<?, ?> getFunctionDelegate() {
        return renderer;
    }

    @Override
    public final void onChanged(Object it) {
        renderer.invoke(it);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(
                    renderer,
                    ((FunctionAdapter) other).getFunctionDelegate()
            );
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Hashes the renderer, which keeps hashCode consistent with equals.
        return renderer.hashCode();
    }
}
