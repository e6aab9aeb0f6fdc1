// Stand-in for the consent SDK's consent form: reports its load once (loaded or failed) and shows
// its web view in a full-screen dialog; closing the dialog marks consent as obtained.
package consent;

import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormController {
    public final FormData formData;
    public final WebViewProvider webViewProvider;
    public final AtomicReference<LoadListeners> loadListeners = new AtomicReference<>();
    public FormWebView webView;
    private final ConsentInfo consentInfo;

    ConsentFormController(ConsentInfo consentInfo, FormData formData, WebViewProvider webViewProvider) {
        this.consentInfo = consentInfo;
        this.formData = formData;
        this.webViewProvider = webViewProvider;
    }

    void onLoaded() {
        LoadListeners listeners = loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.success.onConsentFormLoadSuccess(this);
        }
    }

    void onLoadFailed(FormError formError) {
        LoadListeners listeners = loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.failure.onConsentFormLoadFailure(formError);
        }
    }

    public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(webView);
        dialog.setOnDismissListener(dialogInterface -> {
            consentInfo.consentStatus = ConsentInfo.OBTAINED;
            dismissedListener.onConsentFormDismissed(null);
        });
        dialog.show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
