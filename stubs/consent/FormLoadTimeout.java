// Stand-in for the consent SDK's form load timeout: a form not loaded by then fails with TIME_OUT.
package consent;

public final class FormLoadTimeout implements Runnable {
    private final ConsentFormController form;

    public FormLoadTimeout(ConsentFormController form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.onLoadFailed(new FormError("Web view timed out."));
    }
}
