// Stand-in for the mobile-ads SDK's start-up task posted to the main thread.
package ads;

import android.content.Context;

public final class InitMainThreadTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitMainThreadTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.start(context, null);
    }
}
