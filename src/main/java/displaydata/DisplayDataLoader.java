/*
 * Gathers facts about the default display of the given context and publishes them as rows through
 * the view model's displayItems. invoke builds a fresh copy through create, then runs its
 * invokeSuspend once. That body never suspends, so the whole list is built and posted in one pass.
 */
package displaydata;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.viewmodel.display.DisplayViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.AdItem;

/**
 * Coroutine that reads the display of the given context into the view model's list: an ad row
 * first, then one title/value row per fact.
 */
public final class DisplayDataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DisplayViewModel viewModel;
    public final Context context;

    public DisplayDataLoader(DisplayViewModel viewModel, Context context, Continuation<Object> completion) {
        // Arity 2 matches the two parameters of Function2, the scope and the continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is dropped; the copy keeps the same view model and context but
        // reports to the new completion.
        return (Continuation) new DisplayDataLoader(viewModel, context, (Continuation<Object>) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DisplayDataLoader) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any display work starts.
        ResultKt.throwOnFailure(result);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics cover the full panel, so resolution and diagonal are not reduced by system
        // decorations.
        display.getRealMetrics(metrics);
        // Diagonal in inches from pixel counts over per-axis dpi, e.g. 1080/420 ≈ 2.571 and
        // 2400/420 ≈ 5.714, giving hypot ≈ 6.27, shown as 6.3.
        double inches = Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        List<AdItem> items = new ArrayList<>();
        // The ad row stays at index 0, ahead of every info row; it has no size and no texts.
        items.add(new AdItem("ad", null, null, null));
        items.add(info(R.string.resolution, metrics.widthPixels + " x " + metrics.heightPixels + " px"));
        items.add(info(R.string.density, String.valueOf(metrics.density)));
        items.add(info(R.string.density_dpi, metrics.densityDpi + " dpi"));
        items.add(info(R.string.screen_size, String.format("%.1f\"", inches)));
        items.add(info(R.string.refresh_rate, String.format("%.0f Hz", display.getRefreshRate())));
        items.add(info(R.string.orientation, context.getString(landscape ? R.string.landscape : R.string.portrait)));
        // postValue may be called from any thread, so the list reaches observers even when this
        // runs off the main thread.
        viewModel.displayItems.postValue(items);
        return Unit.INSTANCE;
    }

    /**
     * Info rows use type "info" and no size; the title resource id is resolved to text through the
     * stored context.
     */
    private AdItem info(int title, String value) {
        return new AdItem("info", null, context.getString(title), value);
    }
}
