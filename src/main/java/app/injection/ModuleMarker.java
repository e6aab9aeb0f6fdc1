/*
 * Activity-retained injection component: its Builder makes one instance per retained scope, which
 * survives the activity being recreated, while the ActivityComponent instances built from it come
 * and go. It exposes a RetainedLifecycleImpl for Hilt's lifecycle entry point, and it builds the
 * view-model factory factory from the key set of ViewModelFactoryModule's provider map plus a
 * ViewModelBuilder. Activity and fragment components both delegate getHiltInternalFactoryFactory
 * here, so they share one set of view-model keys.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: it outlives configuration changes of the activity, builds the
 * activity components and is the parent ViewModelFactoryModule is made under.
 */
public final class ModuleMarker implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final ApplicationComponent component;
    /**
     * Created with the component and returned unchanged by getActivityRetainedLifecycle, so every
     * caller sees one lifecycle per retained component.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ModuleMarker(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Passes itself as the retained parent, so the activity components, and the fragment
        // components they build, reach this same lifecycle and factory.
        return new ActivityComponent.Builder(component, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * The factory of Hilt's view-model factory: it knows the view models by the keys of
     * ViewModelFactoryModule's map.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        // A throwaway ViewModelFactoryModule is built only to read the key set of its provider
        // map; the view models themselves come later from the modules that ViewModelBuilder
        // creates. Each call builds a new factory factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                new ViewModelFactoryModule(component, this).viewModelProviders().keySet(),
                new ViewModelBuilder(component, this));
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final ApplicationComponent component;

        public Builder(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is discarded; the retained component keeps no saved state of its own.
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            return new ModuleMarker(component);
        }
    }

    /**
     * Makes a ViewModelFactoryModule for each view model Hilt's factory creates.
     */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        public final ApplicationComponent component;
        public final ModuleMarker retained;

        public ViewModelBuilder(ApplicationComponent component, ModuleMarker retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Neither the handle nor the lifecycle below is kept, so neither is passed to the
            // ViewModelFactoryModule built in build().
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ViewModelComponent build() {
            return new ViewModelFactoryModule(component, retained);
        }
    }
}
