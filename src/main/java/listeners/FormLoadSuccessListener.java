package listeners;

import com.dalratra.touchscreentest.view.main.MainActivity;

import consent.ConsentFormController;
import consent.ConsentInfo;
import consent.FormLoader;

/**
 * Shows a loaded consent form while consent is required; once the form is closed, loads it again
 * so a later change of status finds a fresh form.
 */
public final class FormLoadSuccessListener implements FormLoader.OnConsentFormLoadSuccessListener {
    public final MainActivity activity;

    public FormLoadSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentFormController consentForm) {
        if (activity.consentInformation.getConsentStatus() == ConsentInfo.REQUIRED) {
            // The dismiss callback reloads the form whatever the error argument, so a form is
            // ready if consent is needed again.
            consentForm.show(activity, formError -> activity.loadConsentForm());
        }
    }
}
