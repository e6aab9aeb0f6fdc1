// Stand-in for the consent SDK's object graph, holding what MainActivity wires the form from.
package consent;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ConsentComponent {
    public final Application application;
    public final ConsentInfo consentInfo;
    public final FormLoader formLoader;
    public final Provider<ConsentInfo> managerProvider;
    /** Runs the form page's messages on the main thread. */
    public final Executor scheduler = MainThread.handler::post;
    /** The SDK's event tracker and consent store: the stand-in tracks and stores nothing. */
    public final Provider<Object> trackerProvider = () -> null;
    public final Provider<Object> storeProvider = () -> null;

    ConsentComponent(Application application) {
        this.application = application;
        this.formLoader = new FormLoader(this);
        this.consentInfo = new ConsentInfo(new ConsentUpdater(formLoader));
        this.managerProvider = new InstanceProvider<>(consentInfo);
    }
}
