/*
 * Root of the injection graph: it holds the application context module and one lazily built
 * singleton provider per app-wide service, and it starts the retained-component chain that leads
 * to the activity, fragment and view-model components. Every provider is a SwitchingProvider with
 * a fixed id wrapped in DoubleCheck, so the first get() on any of them runs that id's case in
 * SwitchingProvider.get and later calls return the cached result. Child components keep a
 * reference to this instance and read its provider fields directly, as FragmentComponent does with
 * adManagerProvider.
 */
package app.injection;

import android.content.Context;

import app.ads.AdManager;
import app.preferences.AppPreferences;
import app.repository.marketplace.MarketPlaceRepository;
import app.repository.marketplace.MarketPlaceRepositoryImp;

import colors.ColorRepository;

import com.dalratra.touchscreentest.model.data.local.database.Database;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import datasource.DataSource;

import display.DisplayRepository;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import settings.LanguageRepository;

import touch.TouchRepository;

/**
 * The application component. Each provider here makes its object once, on first get(), and hands
 * the same instance out afterwards.
 */
public final class ApplicationComponent implements ApplicationInjector, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ApplicationContextModule applicationContextModule;
    /**
     * Field initializers run top to bottom, but the providers below are lazy, so this module only
     * has to exist before the first get() on databaseProvider, which calls provideDatabase.
     */
    public final DatabaseModule databaseModule = new DatabaseModule();
    /**
     * The id passed to each SwitchingProvider must match its case in SwitchingProvider.get: the
     * database is 0, the data source 1, and so on up to the ad manager at 7; a different id would
     * cast the wrong object to T.
     */
    public final Provider<Database> databaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(this, 0));
    public final Provider<DataSource> dataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DataSource>(this, 1));
    public final Provider<MarketPlaceRepository> marketPlaceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MarketPlaceRepository>(this, 2));
    public final Provider<ColorRepository> colorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ColorRepository>(this, 3));
    public final Provider<DisplayRepository> displayRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DisplayRepository>(this, 4));
    public final Provider<LanguageRepository> languageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LanguageRepository>(this, 5));
    public final Provider<TouchRepository> touchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TouchRepository>(this, 6));
    public final Provider<AdManager> adManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdManager>(this, 7));

    public ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public final void injectApplication(com.dalratra.touchscreentest.Application application) {
        // The Application has no injected members.
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder, so every retained component it builds is separate, while
        // all of them share this component's singletons.
        return new ModuleMarker.Builder(this);
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // The flag is not bound, so Hilt keeps its default.
        return Collections.emptySet();
    }

    /**
     * Builds the object of its id; the DoubleCheck around it keeps the one instance.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final int id;

        public SwitchingProvider(ApplicationComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // The application context is fetched for every id, even for ids 1, 3 and 4, whose
            // constructors do not take it.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            switch (id) {
                case 0: return (T) component.databaseModule.provideDatabase(context);
                case 1: return (T) new DataSource();
                case 2: return (T) new MarketPlaceRepositoryImp(context);
                case 3: return (T) new ColorRepository();
                case 4: return (T) new DisplayRepository();
                case 5: return (T) new LanguageRepository(context);
                case 6: return (T) new TouchRepository(context);
                // AppPreferences is created here, not taken from a provider, so the ad manager
                // gets its own preferences object over the package-named preferences file.
                case 7: return (T) new AdManager(context, new AppPreferences(context));
                // An id with no case fails with the id as the message instead of returning null.
                default: throw new AssertionError(id);
            }
        }
    }
}
