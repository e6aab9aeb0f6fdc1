package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component Hilt's view-model factory builds for each view model; its map, keyed by class
 * name, says how each view model is made.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Keys are view-model class names; Hilt's factory looks up the view model it is asked for by
     * that name.
     */
    public abstract Map<String, Provider<ViewModel>> viewModelProviders();

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModelProviders();
    }

    /**
     * Empty, so any assisted view model lookup finds nothing.
     */
    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        // No view model is built with assisted injection.
        return Collections.emptyMap();
    }
}
