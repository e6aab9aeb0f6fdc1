package common;

import android.util.Log;

import consent.ConsentInfo;
import consent.FormError;

/**
 * Logs a failed consent update; the app goes on without a consent form.
 */
public final class ConsentUpdateFailureListener implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Only logs, under the MainActivity tag; nothing retries the update.
        Log.w("MainActivity", "Consent update failed: " + formError.getMessage());
    }
}
