// Stand-in for the mobile-ads SDK's start-up task run on a background thread.
package ads;

import android.content.Context;

public final class InitBackgroundTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitBackgroundTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.start(context, null);
    }
}
