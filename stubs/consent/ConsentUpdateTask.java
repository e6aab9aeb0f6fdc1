// Stand-in for the consent SDK's consent update. Instead of asking a server it takes the form a
// test handed to ConsentSdk.setTestForm: with one, consent is required and the form available;
// without one (or for a user under the age of consent) consent is not required.
package consent;

import android.app.Activity;

import request.ConsentParameters;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentUpdater updater;
    private final ConsentParameters parameters;
    private final ConsentInfo.OnConsentInfoUpdateSuccessListener successListener;

    public ConsentUpdateTask(ConsentUpdater updater, Activity activity, ConsentParameters parameters,
            ConsentInfo.OnConsentInfoUpdateSuccessListener successListener,
            ConsentInfo.OnConsentInfoUpdateFailureListener failureListener) {
        this.updater = updater;
        this.parameters = parameters;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        FormData form = parameters.underAgeOfConsent ? null : ConsentSdk.testForm;
        updater.formLoader.formData.set(form);
        updater.consentInfo.consentStatus = form == null ? ConsentInfo.NOT_REQUIRED : ConsentInfo.REQUIRED;
        successListener.onConsentInfoUpdateSuccess();
    }
}
