// Stand-in for the mobile-ads SDK's start-up manager (what MobileAds.initialize runs). It never
// touches a network: starting only tells the listeners that the start-up is done.
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdsEventListener;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public boolean initialized;
    public boolean initializing;
    public final Service service = new Service();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** The SDK keeps the context for its services; the stand-in has none that need it. */
    public void setContext(Context context) {
    }

    public void start(Context context, Runnable onComplete) {
        service.notifyInitialized();
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /** The SDK's remote service; here a plain object holding the initialization listener. */
    public static final class Service {
        private AdsEventListener listener;

        public void setInitializationListener(AdsEventListener listener) throws RemoteException {
            this.listener = listener;
        }

        void notifyInitialized() {
            if (listener != null) {
                listener.onInitialized();
            }
        }
    }
}
