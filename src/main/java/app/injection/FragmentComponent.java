/*
 * Fragment-level injector: its Builder makes one instance per fragment, carrying the application
 * and retained components, and each injectFragment or inject overload writes the shared AdManager
 * into the matching screen's field. Because adManagerProvider is a DoubleCheck provider, every
 * screen and the DisplayAdapter receive the same AdManager object. The view-model factory comes
 * from the retained component, so the fragments and their activity work from the same view-model
 * keys.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import app.display.DisplayAdapter;
import app.display.DisplayFragmentInjector;

import colorscreen.ColorFragmentInjector;

import com.dalratra.touchscreentest.view.color.ColorFragment;
import com.dalratra.touchscreentest.view.display.DisplayFragment;
import com.dalratra.touchscreentest.view.main.MainFragment;
import com.dalratra.touchscreentest.view.more.MoreFragment;
import com.dalratra.touchscreentest.view.more.MoreFragmentInjector;
import com.dalratra.touchscreentest.view.multitouch.MultiTouchFragment;
import com.dalratra.touchscreentest.view.multitouch.MultiTouchFragmentInjector;
import com.dalratra.touchscreentest.view.settings.SettingsFragment;
import com.dalratra.touchscreentest.view.settings.SettingsFragmentInjector;
import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import com.dalratra.touchscreentest.view.main.MainFragmentInjector;

import ui.language.LanguageFragmentInjector;

/**
 * The component of each fragment: it injects the app's one AdManager into the screens that show
 * ads and gives them Hilt's view-model factory.
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, ColorFragmentInjector,
        DisplayFragmentInjector, LanguageFragmentInjector, MainFragmentInjector, MoreFragmentInjector,
        MultiTouchFragmentInjector, SettingsFragmentInjector {
    public final ApplicationComponent component;
    public final ModuleMarker retained;

    public FragmentComponent(ApplicationComponent component, ModuleMarker retained) {
        this.component = component;
        this.retained = retained;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return retained.internalFactoryFactory();
    }

    @Override
    public final void injectFragment(ColorFragment fragment) {
        // The fragment's field is assigned directly, so it must be visible to this class;
        // HiltScreenFragment calls this from onAttach, before the screen uses the field.
        fragment.adsManager = component.adManagerProvider.get();
    }

    @Override
    public final void injectFragment(DisplayFragment fragment) {
        fragment.adsManager = component.adManagerProvider.get();
        // requireActivity throws when the fragment is detached; the call succeeds here because
        // injection runs from onAttach after super.onAttach. The adapter gets the same AdManager
        // instance as the fragment.
        fragment.adapter = new DisplayAdapter(fragment.requireActivity(), component.adManagerProvider.get());
    }

    @Override
    public final void inject(LanguagesFragment fragment) {
        // Named inject rather than injectFragment, but it makes the same single-field assignment
        // as the other screens.
        fragment.adsManager = component.adManagerProvider.get();
    }

    @Override
    public final void injectFragment(MainFragment fragment) {
        fragment.adsManager = component.adManagerProvider.get();
    }

    @Override
    public final void injectFragment(MoreFragment fragment) {
        fragment.adsManager = component.adManagerProvider.get();
    }

    @Override
    public final void injectFragment(MultiTouchFragment fragment) {
        fragment.adsManager = component.adManagerProvider.get();
    }

    @Override
    public final void injectFragment(SettingsFragment fragment) {
        fragment.adsManager = component.adManagerProvider.get();
    }

    public static final class Builder implements FragmentComponentBuilder {
        public final ApplicationComponent component;
        public final ModuleMarker retained;

        public Builder(ApplicationComponent component, ModuleMarker retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment is not kept, because nothing injected depends on which fragment is
            // being built.
            return this;
        }

        @Override
        public final dagger.hilt.android.components.FragmentComponent build() {
            // A new component is made on each build, but its two references are the shared ones,
            // so it holds no per-fragment state.
            return new FragmentComponent(component, retained);
        }
    }
}
