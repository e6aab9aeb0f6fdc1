/*
 * Recreates the host activity inside a coroutine: invoke copies the lambda through create and runs
 * invokeSuspend once, with no suspension point. The activity is held as a field and recreated
 * directly.
 */
package ui.language;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Recreates the activity, so its screens come back in the language just chosen.
 */
public final class ActivityCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final FragmentActivity activity;

    public ActivityCoroutine(FragmentActivity activity, Continuation<? super ActivityCoroutine> completion) {
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ActivityCoroutine(activity, (Continuation<? super ActivityCoroutine>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ActivityCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Recreating rebuilds the activity and its fragments, so their resources are read again
        // under the locale now in force.
        activity.recreate();
        return Unit.INSTANCE;
    }
}
