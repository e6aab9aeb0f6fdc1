// Stand-in for the consent SDK's JavaScript bridge: the form page posts its messages here and the
// bridge hands them to the form's page callback.
package consent;

import android.content.Context;
import android.webkit.JavascriptInterface;

public final class FormBridge {
    final Context context;
    CallbackProvider.PageCallback callback;

    public FormBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
