/*
 * Covers the colour screen. Opening it from home shows the first palette entry, a tap moves to the
 * next, and back returns home. A back press that shows an interstitial, closed only after the
 * activity is recreated, must leave the app on the colour screen. ColorRepository wraps to the
 * first colour after a full cycle. The After method clears InterstitialAd's fill flag and last
 * shown ad, so the test that turns fill on does not affect the others.
 */
package com.dalratra.touchscreentest.view.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.main.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import colors.ColorModel;
import colors.ColorRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ColorScreenTest {

    @Test
    public void showsFirstColourThenNextOnTapAndBackReturnsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(R.id.action_dest_main_to_dest_color);
        shadowOf(Looper.getMainLooper()).idle();
        ColorFragment fragment = (ColorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        assertEquals("BLACK", fragment.binding.nameText.getText().toString());
        assertEquals("#000000", fragment.binding.valueText.getText().toString());
        // The root view's background is a ColorDrawable holding the current colour.
        assertEquals(Color.BLACK, ((ColorDrawable) fragment.requireView().getBackground()).getColor());

        // One tap moves from BLACK to DARK_GRAY, and the hex text changes with it.
        fragment.requireView().performClick();
        assertEquals("DARK_GRAY", fragment.binding.nameText.getText().toString());
        assertEquals("#444444", fragment.binding.valueText.getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_main, host.getNavController().getCurrentDestination().getId());
    }

    @After
    public void resetStandIns() {
        InterstitialAd.setTestFill(false);
        InterstitialAd.takeLastShown();
    }

    @Test
    public void theBackAdClosingAfterTheScreenIsRebuiltKeepsTheAppRunning() {
        // With fill on, the ad manager has an ad ready, so the back press below shows it instead
        // of leaving at once.
        InterstitialAd.setTestFill(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(R.id.action_dest_main_to_dest_color);
        shadowOf(Looper.getMainLooper()).idle();

        controller.get().getOnBackPressedDispatcher().onBackPressed();
        InterstitialAd shown = InterstitialAd.takeLastShown();
        assertNotNull(shown);
        // The activity is recreated before the ad is closed, so the dismiss callback runs after
        // the screen it came from has been destroyed.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        shown.dismissForTest();
        shadowOf(Looper.getMainLooper()).idle();

        // The nav host is looked up again because the old one belonged to the destroyed activity.
        // Staying on dest_color shows that the late callback did not navigate the new host.
        host = (NavHostFragment) controller.get().getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.dest_color, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void nextAfterTheLastColourStartsThePaletteAgain() {
        ColorRepository repository = new ColorRepository();
        repository.start();
        // With N palette entries, start shows entry 0, the first N-1 calls to next reach entry
        // N-1, and the Nth call wraps back to entry 0.
        for (int i = 0; i < ColorModel.ColorEntry.values().length; i++) {
            repository.next();
        }
        assertEquals(ColorModel.ColorEntry.BLACK, repository.getColors().getValue());
    }
}
