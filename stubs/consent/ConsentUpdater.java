// Stand-in for the consent SDK's consent-information updater. Its executor runs the update on the
// main thread: with no network there is no request to wait for.
package consent;

import java.util.concurrent.Executor;

public final class ConsentUpdater {
    public final Executor executor = MainThread.handler::post;
    final FormLoader formLoader;
    ConsentInfo consentInfo;

    ConsentUpdater(FormLoader formLoader) {
        this.formLoader = formLoader;
    }
}
