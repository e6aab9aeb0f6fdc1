// Stand-in for the consent SDK's provider of the form's web view: holds what the web view is made
// from.
package consent;

public final class WebViewProvider {
    public final Provider<FormBridge> bridgeProvider;
    public final Provider<CallbackProvider.PageCallback> callbackProvider;

    public WebViewProvider(Provider<FormBridge> bridgeProvider, Provider<CallbackProvider.PageCallback> callbackProvider) {
        this.bridgeProvider = bridgeProvider;
        this.callbackProvider = callbackProvider;
    }
}
