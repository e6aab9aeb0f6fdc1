package com.dalratra.touchscreentest.view.main;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to LiveData's Observer interface.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(StateObserverFunction stateObserver) {
        this.function = stateObserver;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    /**
     * Two wrappers are equal when they hold equal functions, so LiveData treats them as the same
     * observer. hashCode follows the same rule.
     */
    @Override
    public final boolean equals(Object p0) {
        boolean result;
        if ((p0 instanceof Observer) && (p0 instanceof FunctionAdapter)) {
            Function<?> otherFunction = ((FunctionAdapter) p0).getFunctionDelegate();
            result = Intrinsics.areEqual(function, otherFunction);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
