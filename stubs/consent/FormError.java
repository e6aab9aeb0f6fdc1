// Stand-in for the consent SDK's FormError.
package consent;

/**
 * Unlike the SDK's FormError, this one carries no error code, so it has no getErrorCode.
 */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
