/*
 * Applies the stored night mode and app language when the process starts, then starts the mobile
 * ads setup unless the shared manager is already initialized or initializing. The check and
 * dispatch run under the manager's lock. Two feature flags and the stored async flag decide
 * whether setup goes to a background executor, runs on the calling thread, or is posted to the
 * main-thread executor.
 */
package com.dalratra.touchscreentest;

import android.os.RemoteException;

import androidx.appcompat.app.AppCompatDelegate;

import ads.AdsGlobals;
import ads.InitBackgroundTask;
import ads.InitMainThreadTask;
import ads.MobileAdsSettingManager;

import com.google.android.gms.internal.ads.AdsEventListener;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsFeatureFlags;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLog;

import app.injection.BaseApplication;
import app.preferences.AppPreferences;

import listeners.ThemeChoiceListener;

import settings.LanguageRepository;

public final class Application extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The stored theme and language take effect before the first screen shows, through the
        // calls that apply them when they are chosen.
        AppCompatDelegate.setDefaultNightMode(ThemeChoiceListener.NIGHT_MODES[new AppPreferences(this).getTheme()]);
        new LanguageRepository(this).applyStoredLanguage();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        synchronized (manager.lock) {
            if (!manager.initialized && !manager.initializing) {
                // Set before the setup steps, so the check above skips this block on later entries
                // even when setContext or the listener call fails; a RemoteException is only
                // logged and setup carries on.
                manager.initialized = true;
                try {
                    manager.setContext(this);
                    manager.service.setInitializationListener(new AdsEventListener());
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlags.initialize(this);
                boolean backgroundInitEnabled = ((Boolean) AdsFeatureFlags.initOnBackgroundThread.get()).booleanValue();
                AdsFlag adsFlag = AdsFlags.ASYNC_INITIALIZATION;
                if (backgroundInitEnabled && ((Boolean) AdsGlobals.instance.flagStore.read(adsFlag)).booleanValue()) {
                    AdsLog.debug("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new InitBackgroundTask(manager, this));
                } else if (!((Boolean) AdsFeatureFlags.initOnMainThread.get()).booleanValue() || !((Boolean) AdsGlobals.instance.flagStore.read(adsFlag)).booleanValue()) {
                    AdsLog.debug("Initializing on calling thread");
                    // Runs synchronously while manager.lock is still held.
                    manager.start(this, null);
                } else {
                    AdsExecutors.mainThreadExecutor.execute(new InitMainThreadTask(manager, this));
                }
            }
        }
    }
}
