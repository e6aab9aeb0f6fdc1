// Stand-in for the consent SDK's form loader: the form data of the last consent update and the
// factory of the form's object graph.
package consent;

import java.util.concurrent.atomic.AtomicReference;

import builders.FormComponentBuilder;

public final class FormLoader {
    public final AtomicReference<FormData> formData = new AtomicReference<>();
    public final BuilderFactory builderFactory;

    FormLoader(ConsentComponent component) {
        this.builderFactory = new BuilderFactory(component);
    }

    public static final class BuilderFactory {
        private final ConsentComponent component;

        BuilderFactory(ConsentComponent component) {
            this.component = component;
        }

        public FormComponentBuilder create() {
            return new FormComponentBuilder(component);
        }
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentFormController consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
