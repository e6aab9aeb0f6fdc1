// Stand-in for the consent SDK's ConsentInformation.
package consent;

public final class ConsentInfo {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final ConsentUpdater updater;
    int consentStatus = UNKNOWN;

    ConsentInfo(ConsentUpdater updater) {
        this.updater = updater;
        updater.consentInfo = this;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return updater.formLoader.formData.get() != null;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
