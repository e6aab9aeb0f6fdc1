/*
 * Checks the app's dependency graph by starting MainActivity and reaching the generated
 * ApplicationComponent through the Application. One test walks every key of the view-model map
 * built by ViewModelFactoryModule, asks a ViewModelProvider for each class and expects eight. The
 * other checks that the home fragment receives the same AdManager that the component provides.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.Application;
import com.dalratra.touchscreentest.view.main.MainActivity;
import com.dalratra.touchscreentest.view.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HiltComponentsTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the posted navigation settle, so the home fragment is attached before the
        // tests look it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ApplicationComponent component(MainActivity activity) {
        return (ApplicationComponent) ((Application) activity.getApplication()).generatedComponent();
    }

    @Test
    public void hiltFactoryMakesEachViewModelOfTheMap() throws Exception {
        MainActivity activity = start();
        ApplicationComponent component = component(activity);
        ViewModelProvider provider = new ViewModelProvider(activity);
        int count = 0;
        // The map keys are fully qualified class names. A key that is not a ViewModel subclass
        // makes asSubclass throw ClassCastException.
        for (String name : new ViewModelFactoryModule(component, new ModuleMarker(component)).viewModelProviders().keySet()) {
            Class<? extends ViewModel> type = Class.forName(name).asSubclass(ViewModel.class);
            assertEquals(type, provider.get(type).getClass());
            count++;
        }
        assertEquals(8, count);
    }

    @Test
    public void homeScreenGetsTheAppsOneAdManager() {
        MainActivity activity = start();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        MainFragment fragment = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment.adsManager);
        // assertSame shows that the provider returns one shared manager rather than a new one for
        // each injection.
        assertSame(component(activity).adManagerProvider.get(), fragment.adsManager);
    }
}
