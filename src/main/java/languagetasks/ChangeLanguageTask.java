/*
 * Runs the language change as a coroutine: invoke makes a fresh copy through create, then calls
 * invokeSuspend once. That body never suspends and hands the work to the settings repository,
 * which stores, applies and ticks the language.
 */
package languagetasks;

import com.dalratra.touchscreentest.model.data.aide.Language;
import com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that makes the tapped language the app's language: stored, applied and ticked.
 */
public final class ChangeLanguageTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SettingsViewModel viewModel;
    public final Language language;

    public ChangeLanguageTask(SettingsViewModel viewModel, Language language, Continuation<? super ChangeLanguageTask> completion) {
        // Arity 2 matches Function2; the completion is widened to the Object type SuspendLambda
        // expects.
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; the copy keeps the same view model and language.
        return (Continuation) new ChangeLanguageTask(viewModel, language, (Continuation<? super ChangeLanguageTask>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ChangeLanguageTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The repository stores the choice, makes it the locale and posts a rebuilt list, so
        // observers see the new tick.
        viewModel.repository.changeLanguage(language);
        return Unit.INSTANCE;
    }
}
