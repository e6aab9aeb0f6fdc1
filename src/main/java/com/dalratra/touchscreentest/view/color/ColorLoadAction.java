/*
 * Coroutine body that navigates up from the colour fragment it holds. The coroutine machinery
 * calls create to bind a fresh instance to a completion, invoke to create and start it in one
 * step, and invokeSuspend to run the body, which finishes without suspending.
 */
package com.dalratra.touchscreentest.view.color;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine run after the back-press ad: leaves the colour screen.
 */
public final class ColorLoadAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ColorFragment fragment;

    public ColorLoadAction(ColorFragment fragment, Continuation<Object> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ColorLoadAction(fragment, (Continuation<Object>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ColorLoadAction) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any navigation happens.
        ResultKt.throwOnFailure(result);
        // Pops back from the colour screen through the fragment's NavController.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
