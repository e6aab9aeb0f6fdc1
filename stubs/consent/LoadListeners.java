// Stand-in for the consent SDK's pair of form load listeners.
package consent;

public final class LoadListeners {
    public final FormLoader.OnConsentFormLoadSuccessListener success;
    public final FormLoader.OnConsentFormLoadFailureListener failure;

    public LoadListeners(FormLoader.OnConsentFormLoadSuccessListener success, FormLoader.OnConsentFormLoadFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }
}
