/*
 * Adapts an AppChangeHandler, held as a Kotlin Function1, into a LiveData Observer, and each
 * change is forwarded to the function's invoke. Equality and hash code follow the wrapped
 * function, so two adapters around the same handler count as the same observer.
 */
package com.dalratra.touchscreentest.viewmodel.main;

import androidx.lifecycle.Observer;

import handlers.AppChangeHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LiveDataObserver(AppChangeHandler appChangeHandler) {
        this.function = appChangeHandler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter to compare equal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
