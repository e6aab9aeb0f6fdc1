package listeners;

import android.util.Log;

import consent.FormError;
import consent.FormLoader;

/**
 * Logs a consent form that could not be loaded; the app goes on without it.
 */
public final class FormLoadFailureListener implements FormLoader.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // Only logged; nothing here retries the load or holds the app back.
        Log.w("MainActivity", "Consent form failed to load: " + formError.getMessage());
    }
}
