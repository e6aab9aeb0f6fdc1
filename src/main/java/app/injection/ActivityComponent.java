/*
 * Carries the application component and the retained component down to one activity, so the
 * activity and the fragment builders it makes share the retained view-model factory and the
 * app-wide singletons. The Builder ignores the activity it is given and only hands both references
 * to a new component, which passes them, unchanged, to each fragment component builder.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of MainActivity: it gives the activity Hilt's view-model factory and builds the
 * components of the fragments it hosts.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final ApplicationComponent component;
    public final ModuleMarker retained;

    public ActivityComponent(ApplicationComponent component, ModuleMarker retained) {
        this.component = component;
        this.retained = retained;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the retained component, which builds a fresh factory from
        // ViewModelFactoryModule's keys on each call; nothing is cached here.
        return retained.internalFactoryFactory();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponent.Builder(component, retained);
    }

    public static final class Builder implements ActivityComponentBuilder {
        public final ApplicationComponent component;
        public final ModuleMarker retained;

        public Builder(ApplicationComponent component, ModuleMarker retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            // The activity is not stored, because nothing this component provides depends on it.
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ActivityComponent build() {
            return new ActivityComponent(component, retained);
        }
    }
}
