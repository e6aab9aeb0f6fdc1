// Stand-in for the consent SDK's form web view. No browser engine runs the page here, so after a
// load the stand-in reports the page finished to its web view client on the next main-loop turn.
package consent;

import android.os.Handler;
import android.webkit.WebView;

public final class FormWebView extends WebView {
    final CallbackProvider.PageCallback callback;
    private final Handler handler;

    public FormWebView(FormBridge bridge, Handler handler, CallbackProvider.PageCallback callback) {
        super(bridge.context);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        handler.post(() -> getWebViewClient().onPageFinished(this, baseUrl));
    }
}
