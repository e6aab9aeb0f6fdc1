/*
 * Suspend lambda that makes one call to the view model's marketplace repository, laid out as a
 * state machine keyed by label. The first invokeSuspend sets label to 1 and calls
 * fetchMarketPlaceApps with itself as the continuation; if that call suspends, the repository
 * later resumes this object and invokeSuspend runs again in state 1, which only checks the result.
 */
package com.dalratra.touchscreentest.viewmodel.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that asks the marketplace repository for its apps; the repository sets LiveData
 * values, so it runs on the main dispatcher.
 */
public final class LoadDataFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainViewModel viewModel;
    public int label;

    public LoadDataFunction(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDataFunction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDataFunction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label moves on before the call, so a resume lands in case 1 rather than
                // repeating the fetch.
                label = 1;
                if (viewModel.marketPlaceRepository.fetchMarketPlaceApps(this) == suspended) {
                    // Handing back the marker tells the caller the coroutine is suspended.
                    return suspended;
                }
                break;
            case 1:
                // A failed fetch arrives here as the result and is rethrown into the coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 are ever set; anything else is rejected.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
