// Stand-in for the consent SDK's entry point (UserMessagingPlatform). It never touches a network:
// a consent update finds no form unless a test handed one to setTestForm.
package consent;

import android.app.Application;
import android.content.Context;

public final class ConsentSdk {
    private static ConsentSdk instance;
    static FormData testForm;

    private final ConsentComponent component;

    private ConsentSdk(ConsentComponent component) {
        this.component = component;
    }

    public static synchronized ConsentSdk get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.component.application != application) {
            instance = new ConsentSdk(new ConsentComponent(application));
        }
        return instance;
    }

    /** Test hook: the following consent updates find this form and require consent (null: no form). */
    public static void setTestForm(FormData form) {
        testForm = form;
    }

    public ConsentInfo consentInformation() {
        return component.consentInfo;
    }

    public FormLoader formLoader() {
        return component.formLoader;
    }
}
