package mainview;

import androidx.lifecycle.ViewModelProvider;

import base.HostActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of MainActivity: holds the activity component, which builds the components of the
 * fragments it hosts, and gives Hilt's view-model factory.
 */
public abstract class MainActivityBase extends HostActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();

    /**
     * volatile, so the unlocked first check in generatedComponent sees either null or a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created once, on first use.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models asked for from this activity are built by
        // Hilt with their injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
