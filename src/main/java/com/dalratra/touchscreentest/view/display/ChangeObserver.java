/*
 * Adapts an AdapterUpdater to a LiveData Observer by passing each onChanged value to it. Equality
 * and hash follow the wrapped updater, so any Observer that is also a FunctionAdapter with an
 * equal delegate compares equal; Intrinsics.areEqual also handles a null delegate.
 */
package com.dalratra.touchscreentest.view.display;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer, FunctionAdapter {
    private final Function1 adapterUpdater;

    public final void onChanged(Object it) {
        this.adapterUpdater.invoke(it);
    }

    @Override
    public final Function1<?, ?> getFunctionDelegate() {
        return adapterUpdater;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.adapterUpdater, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }

    }

    @Override
    public final int hashCode() {
        return this.adapterUpdater.hashCode();
    }



    public ChangeObserver(AdapterUpdater updater) {
        this.adapterUpdater = updater;
    }
}
