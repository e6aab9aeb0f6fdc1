// Stand-in for the consent SDK's provider of the consent form.
package consent;

import android.app.Application;

public final class ConsentFormProvider implements Provider<ConsentFormController> {
    private final Provider<ConsentInfo> managerProvider;
    private final Provider<FormData> formDataProvider;
    private final WebViewProvider webViewProvider;

    public ConsentFormProvider(Application application, Provider<ConsentInfo> managerProvider, Provider<FormBridge> bridgeProvider,
            Provider<Object> storeProvider, Provider<FormData> formDataProvider, WebViewProvider webViewProvider) {
        this.managerProvider = managerProvider;
        this.formDataProvider = formDataProvider;
        this.webViewProvider = webViewProvider;
    }

    @Override
    public ConsentFormController get() {
        return new ConsentFormController(managerProvider.get(), formDataProvider.get(), webViewProvider);
    }
}
