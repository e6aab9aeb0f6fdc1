package handlers;

import com.dalratra.touchscreentest.model.data.aide.App;
import com.dalratra.touchscreentest.viewmodel.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dalratra.touchscreentest.viewmodel.main.ViewState;

/**
 * Passes each new promoted app on to the view model's appEvent as a Success state.
 */
public final class AppChangeHandler extends Lambda implements Function1 {

    public final MainViewModel viewModel;

    public AppChangeHandler(MainViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object app) {
        // setValue rather than postValue, so this must run on the main thread; each app gets a new
        // Success state.
        viewModel.appEvent.setValue(new ViewState.Success<>((App) app));
        return Unit.INSTANCE;
    }
}
