// Stand-in for the consent SDK's internal error.
package consent;

public final class ConsentError extends Exception {
    // The code tells the SDK's errors apart; nothing reads it here.
    public ConsentError(String message, int code) {
        super(message);
    }

    public FormError toFormError() {
        return new FormError(getMessage());
    }
}
