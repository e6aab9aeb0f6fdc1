/*
 * Robolectric checks of the languages screen reached from MainActivity. current() reads whatever
 * fragment the NavHostFragment shows, screen() casts it, and open() navigates there first; row()
 * finds the visible row bound to a code. Tests compare the "language" entry in the package-named
 * preferences, the view model's selected flags and the rows' tick drawables. They also use the
 * interstitial ad's static test fill and last-shown ad, which are reset after every test.
 */
package com.dalratra.touchscreentest.view.settings.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLanguageBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.model.data.aide.Language;
import com.dalratra.touchscreentest.view.main.MainActivity;
import com.dalratra.touchscreentest.view.main.MainFragment;

import java.util.List;

import settings.LanguageRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguagesScreenTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private LanguagesFragment screen() {
        // Reads the shown fragment anew on each call, so checks made after a change look at the
        // current fragment rather than one kept earlier.
        return (LanguagesFragment) current();
    }

    private LanguagesFragment open() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(R.id.languagesFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return screen();
    }

    /** The row bound to the language whose code is given. */
    private static ItemLanguageBinding row(LanguagesFragment fragment, String lang) {
        // Only rows the RecyclerView has laid out are its children, so a code scrolled out of view
        // is reported as missing.
        RecyclerView list = fragment.binding.list;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Gets the data binding attached to the row's root view.
            ItemLanguageBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding.language.getLang().equals(lang)) {
                return binding;
            }
        }
        throw new AssertionError("no row for " + lang);
    }

    private SharedPreferences preferences() {
        Context context = controller.get().getApplicationContext();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void tappingAnotherLanguageStoresTicksAndShowsIt() throws InterruptedException {
        LanguagesFragment fragment = open();
        // After opening, the ad container holds exactly one view.
        assertEquals(1, fragment.binding.adContainer.getChildCount());
        View spanish = row(fragment, "es").getRoot();
        spanish.performClick();

        // The change runs on a background dispatcher and posts the new list back.
        for (int i = 0; i < 500 && row(screen(), "es").selectedView.getDrawable() == null; i++) {
            // Each pass sleeps 10 ms for the background work, then idles the looper to run what it
            // posted. There are up to 500 passes, about 5 seconds, and the loop stops once the
            // Spanish row shows its tick.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("es", preferences().getString("language", null));
        for (Language language : screen().getViewModel().languages.getValue()) {
            // The code is the failure message; only "es" may be selected.
            assertEquals(language.getLang(), language.getLang().equals("es"), language.getSelected());
        }
        assertNotNull(row(screen(), "es").selectedView.getDrawable());
        // The English row, ticked when the screen opened, has lost its tick.
        assertNull(row(screen(), "en").selectedView.getDrawable());

        // Back on the home screen, the Touch card reads in Spanish.
        screen().binding.toolbar.iconLeft.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment home = (MainFragment) current();
        // The home fragment now shows the Touch card title in Spanish.
        assertEquals("Táctil", home.binding.cardItemTouchPoints.primaryTextView.getText().toString());
    }

    @After
    public void resetStandIns() {
        InterstitialAd.setTestFill(false);
        // Called to clear any ad a test showed but did not take.
        InterstitialAd.takeLastShown();
    }

    @Test
    public void leavingBeforeTheAdClosesReturnsHomeWithoutACrash() throws InterruptedException {
        LanguagesFragment fragment = open();
        // The fill is switched on before loading, so the posted load callback delivers an ad; the
        // idle below runs that callback.
        InterstitialAd.setTestFill(true);
        fragment.adsManager.loadInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();
        row(fragment, "es").getRoot().performClick();
        // The tap must have shown the loaded ad; taking it also clears the record.
        InterstitialAd shown = InterstitialAd.takeLastShown();
        assertNotNull(shown);
        for (int i = 0; i < 500 && row(fragment, "es").selectedView.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The screen is left while the ad is still open, and only then is the ad dismissed, so its
        // dismiss callback runs after the fragment is gone.
        fragment.binding.toolbar.iconLeft.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown.dismissForTest();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current() instanceof MainFragment);
    }

    @Test
    public void tappingTheCurrentLanguageChangesNothing() {
        LanguagesFragment fragment = open();
        List<Language> before = fragment.getViewModel().languages.getValue();
        row(fragment, "en").getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping English writes no "language" entry.
        assertFalse(preferences().contains("language"));
        assertSame(fragment, screen());
        // The same list instance means the view model posted no new list.
        assertSame(before, fragment.getViewModel().languages.getValue());
        assertNotNull(row(fragment, "en").selectedView.getDrawable());
    }

    @Test
    public void aStoredChoiceOverridesTheFilesTick() {
        preferences().edit().putString("language", "fr").commit();
        for (Language language : new LanguageRepository(controller.get().getApplicationContext()).getLanguages().getValue()) {
            // A repository built after "fr" is stored marks only French as selected.
            assertEquals(language.getLang(), language.getLang().equals("fr"), language.getSelected());
        }
    }
}
