/*
 * Supplies the app's view models to the view-model factory. The constructor creates one
 * SwitchingProvider per view model, each tagged with an id from 0 to 7, and viewModelProviders()
 * maps each view model's fully qualified class name to its provider. A provider builds nothing
 * until get() is called. Then it switches on its id, pulls repositories, the database and the data
 * source from the ApplicationComponent, and constructs a new view model. The map keys must match
 * the names the factory looks up, and each provider's id must match the case that builds the view
 * model under its key.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dalratra.touchscreentest.model.data.local.database.Database;
import com.dalratra.touchscreentest.viewmodel.color.ColorViewModel;
import com.dalratra.touchscreentest.viewmodel.display.DisplayViewModel;
import com.dalratra.touchscreentest.viewmodel.feedback.FeedbackViewModel;
import com.dalratra.touchscreentest.viewmodel.main.MainViewModel;
import com.dalratra.touchscreentest.viewmodel.more.MoreViewModel;
import com.dalratra.touchscreentest.viewmodel.multitouch.MultiTouchViewModel;
import com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel;
import com.dalratra.touchscreentest.viewmodel.touch.TouchViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import dao.UserDao;

import datasource.DataSource;

import feedbackrepository.FeedbackRepository;

import mainrepository.MainRepository;

import multitouchrepository.MultiTouchRepository;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryModule extends ViewModelComponent {
    /**
     * App-level component; the providers read repository providers and the context module from it.
     */
    public final ApplicationComponent component;
    public SwitchingProvider colorProvider;
    public SwitchingProvider displayProvider;
    public SwitchingProvider feedbackProvider;
    public SwitchingProvider mainProvider;
    public SwitchingProvider moreProvider;
    public SwitchingProvider multiTouchProvider;
    public SwitchingProvider settingsProvider;
    public SwitchingProvider touchProvider;

    public ViewModelFactoryModule(ApplicationComponent component, ModuleMarker ignored) {
        this.component = component;
        // Ids 0 to 7 select the case in SwitchingProvider.get(). Swapping two ids here would make
        // one key build the other view model.
        colorProvider = new SwitchingProvider<>(component, this, 0);
        displayProvider = new SwitchingProvider<>(component, this, 1);
        feedbackProvider = new SwitchingProvider<>(component, this, 2);
        mainProvider = new SwitchingProvider<>(component, this, 3);
        moreProvider = new SwitchingProvider<>(component, this, 4);
        multiTouchProvider = new SwitchingProvider<>(component, this, 5);
        settingsProvider = new SwitchingProvider<>(component, this, 6);
        touchProvider = new SwitchingProvider<>(component, this, 7);
    }

    @Override
    public final Map<String, Provider<ViewModel>> viewModelProviders() {
        // Sized for the eight entries put below. The keys are class names written as strings, so
        // renaming or moving a view model class breaks the match between its key and its class
        // name.
        MapBuilder builder = MapBuilder.newMapBuilder(8);
        builder.put("com.dalratra.touchscreentest.viewmodel.color.ColorViewModel", colorProvider);
        builder.put("com.dalratra.touchscreentest.viewmodel.display.DisplayViewModel", displayProvider);
        builder.put("com.dalratra.touchscreentest.viewmodel.feedback.FeedbackViewModel", feedbackProvider);
        builder.put("com.dalratra.touchscreentest.viewmodel.main.MainViewModel", mainProvider);
        builder.put("com.dalratra.touchscreentest.viewmodel.more.MoreViewModel", moreProvider);
        builder.put("com.dalratra.touchscreentest.viewmodel.multitouch.MultiTouchViewModel", multiTouchProvider);
        builder.put("com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel", settingsProvider);
        builder.put("com.dalratra.touchscreentest.viewmodel.touch.TouchViewModel", touchProvider);
        return builder.build();
    }

    /**
     * Provider whose get() builds a new instance on every call. It reaches shared providers
     * through component, and through module.component it reaches the same component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final ViewModelFactoryModule module;
        public final int id;

        public SwitchingProvider(ApplicationComponent component, ViewModelFactoryModule module, int id) {
            this.component = component;
            this.module = module;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each case returns a newly constructed view model; the cases differ only in which
            // dependencies they pull. For example, a provider with id 5 reads the application
            // context, checks that it is non-null and wraps it in a new MultiTouchRepository.
            switch (id) {
                // The color, display, settings and touch view models each take their single
                // repository from a provider on the component.
                case 0: {
                    // com.dalratra.touchscreentest.viewmodel.color.ColorViewModel
                    return (T) (new ColorViewModel(component.colorRepositoryProvider.get()));
                }
                case 1: {
                    // com.dalratra.touchscreentest.viewmodel.display.DisplayViewModel

                    return (T) (new DisplayViewModel(component.displayRepositoryProvider.get()));
                }

                // FeedbackRepository is created here for each view model from the application
                // context, not taken from a component provider.
                case 2: {
                    // com.dalratra.touchscreentest.viewmodel.feedback.FeedbackViewModel
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.component.applicationContextModule);
                    // Throws if the context module returned null, before the repository is built.
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) (new FeedbackViewModel(new FeedbackRepository(context)));
                }

                case 3: {
                    // com.dalratra.touchscreentest.viewmodel.main.MainViewModel
                    ApplicationComponent appComponent = module.component;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The database comes from the component's shared provider, and the DAO is
                    // taken from it. A null database throws before getUserDao() is called.
                    Database database = appComponent.databaseProvider.get();
                    // Null check of the database module
                    appComponent.databaseModule.getClass();
                    Intrinsics.checkNotNullParameter(database, "database");
                    UserDao userDao = database.getUserDao();
                    // The DAO is checked as well, so a null from getUserDao() fails here and not
                    // later inside the repository.
                    Preconditions.checkNotNullFromProvides(userDao);
                    DataSource dataSource = appComponent.dataSourceProvider.get();
                    // The repository is new for each view model, while the marketplace repository
                    // and data source come from component providers.
                    return (T) (new MainViewModel(new MainRepository(
                            context,
                            userDao,
                            dataSource), component.marketPlaceRepositoryProvider.get()));
                }

                // MoreViewModel is built with no dependencies, so nothing is checked.
                case 4: {
                    // com.dalratra.touchscreentest.viewmodel.more.MoreViewModel

                    return (T) (new MoreViewModel());
                }

                case 5: {
                    // com.dalratra.touchscreentest.viewmodel.multitouch.MultiTouchViewModel
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module.component.applicationContextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) (new MultiTouchViewModel(new MultiTouchRepository(context)));
                }

                case 6: {
                    // com.dalratra.touchscreentest.viewmodel.settings.SettingsViewModel
                    return (T) (new SettingsViewModel(component.languageRepositoryProvider.get()));
                }

                case 7: {
                    // com.dalratra.touchscreentest.viewmodel.touch.TouchViewModel
                    return (T) (new TouchViewModel(component.touchRepositoryProvider.get()));
                }
                // Reached only with an id outside 0 to 7, which none of the providers created by
                // this module's constructor carry.
                default: throw new AssertionError(id);
            }
        }
    }
}
