// Stand-in for the consent SDK's ConsentRequestParameters.
package request;

public final class ConsentParameters {
    public final boolean underAgeOfConsent;

    public ConsentParameters(Builder builder) {
        this.underAgeOfConsent = builder.underAgeOfConsent;
    }

    public static final class Builder {
        public boolean underAgeOfConsent;
    }
}
