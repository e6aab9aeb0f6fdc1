/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by forwarding each onChanged
 * value to it. Equality and hash code follow the wrapped function. Two wrappers around the same
 * StateObserverFunction compare equal, while wrappers around different instances do not, because
 * Lambda keeps identity equality.
 */
package com.dalratra.touchscreentest.view.main;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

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
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Matches only objects that are both observers and function adapters, comparing the
        // functions they wrap.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function<?> otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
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
