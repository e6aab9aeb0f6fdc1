// Stand-in for the consent SDK's provider of the form's JavaScript bridge.
package consent;

import android.app.Application;

public final class BridgeProvider implements Provider<FormBridge> {
    private final Application application;

    public BridgeProvider(Application application) {
        this.application = application;
    }

    @Override
    public FormBridge get() {
        return new FormBridge(application);
    }
}
