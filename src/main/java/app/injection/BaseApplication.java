package app.injection;

import android.app.Application;

import componentmanager.ComponentManager;

/**
 * Holds the application-level component and runs injection once before the platform's onCreate
 * work continues.
 */
public abstract class BaseApplication extends Application implements ComponentManager {
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e_2() {}
    );

    @Override
    public final Object generatedComponent() {
        return componentManager.b();
    }

    public boolean injected = false;
    @Override
    public void onCreate() {
        // The flag makes the injection happen at most once, even if onCreate runs again on this
        // instance.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            // Cast fails if this is not the app's own Application class
            com.dalratra.touchscreentest.Application application = (com.dalratra.touchscreentest.Application) this;
            injector.injectApplication();
        }
        super.onCreate();
    }
}
