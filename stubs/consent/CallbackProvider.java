// Stand-in for the consent SDK's provider of the form page's callback: it tells the form when the
// page has loaded and closes it when the page asks to ("dismiss").
package consent;

import android.app.Application;

import java.util.concurrent.Executor;

public final class CallbackProvider implements Provider<CallbackProvider.PageCallback> {
    private final Executor scheduler;
    private final Provider<ConsentFormController> formProvider;

    public CallbackProvider(Application application, Provider<FormBridge> bridgeProvider, Provider<Object> trackerProvider,
            Executor scheduler, Provider<ConsentFormController> formProvider, Provider<Object> storeProvider) {
        this.scheduler = scheduler;
        this.formProvider = formProvider;
    }

    @Override
    public PageCallback get() {
        return new PageCallback(scheduler, formProvider);
    }

    public static final class PageCallback {
        private final Executor scheduler;
        private final Provider<ConsentFormController> formProvider;

        PageCallback(Executor scheduler, Provider<ConsentFormController> formProvider) {
            this.scheduler = scheduler;
            this.formProvider = formProvider;
        }

        void onPageFinished() {
            formProvider.get().onLoaded();
        }

        void onMessage(String message) {
            scheduler.execute(() -> {
                if ("dismiss".equals(message)) {
                    formProvider.get().dismiss();
                }
            });
        }
    }
}
