package mainview;

import com.dalratra.touchscreentest.view.main.MainActivity;

import consent.ConsentInfo;

/**
 * After a consent update, loads the consent form when one is available.
 */
public final class ConsentUpdateSuccessListener implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public ConsentUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // When no form is available nothing is loaded, so no form is shown after this update.
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.loadConsentForm();
        }
    }
}
