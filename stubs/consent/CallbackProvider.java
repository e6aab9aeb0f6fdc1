// Stand-in for the consent SDK's provider of the form page's callback: it tells the form when the
// page has loaded.
package consent;

import android.app.Application;

import java.util.concurrent.Executor;

public final class CallbackProvider implements Provider<CallbackProvider.PageCallback> {
    private final Provider<ConsentFormController> formProvider;

    public CallbackProvider(Application application, Provider<FormBridge> bridgeProvider, Provider<Object> trackerProvider,
            Executor scheduler, Provider<ConsentFormController> formProvider, Provider<Object> storeProvider) {
        this.formProvider = formProvider;
    }

    @Override
    public PageCallback get() {
        return new PageCallback(formProvider);
    }

    public static final class PageCallback {
        private final Provider<ConsentFormController> formProvider;

        PageCallback(Provider<ConsentFormController> formProvider) {
            this.formProvider = formProvider;
        }

        void onPageFinished() {
            formProvider.get().onLoaded();
        }
    }
}
