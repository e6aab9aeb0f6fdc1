/*
 * Holds the app-wide dependency component and injects the application into it at startup. The
 * component manager builds an ApplicationComponent from a context module wrapping this instance,
 * generatedComponent() hands it out, and onCreate() performs the injection before the platform's
 * own onCreate runs.
 */
package app.injection;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return new ApplicationComponent(new ApplicationContextModule(BaseApplication.this));
                }
            }
    );

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;
    @Override
    public void onCreate() {
        // The injected flag keeps a repeated onCreate call from injecting the same instance a
        // second time.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            // Cast fails if this is not the app's own Application class
            com.dalratra.touchscreentest.Application application = (com.dalratra.touchscreentest.Application) this;
            injector.injectApplication(application);
        }
        super.onCreate();
    }
}
