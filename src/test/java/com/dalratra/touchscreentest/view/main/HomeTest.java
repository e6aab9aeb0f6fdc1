/*
 * Exercises the home screen under Robolectric with native graphics, so bitmaps are really decoded
 * and compared. startHome builds MainActivity, idles the looper and stores the nav controller and
 * the home MainFragment in fields the tests share. The tests follow splash to home and check the
 * four card titles and the promoted app taken from the apps.json asset. They click each card and
 * icon label through to its destination and back, and they feed a broken app entry into the view
 * model to check the fallback icon and the store intent.
 */
package com.dalratra.touchscreentest.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.model.data.aide.App;
import com.dalratra.touchscreentest.view.splash.SplashActivity;
import com.dalratra.touchscreentest.viewmodel.main.MainViewModel;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.binding.ContentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.dalratra.touchscreentest.viewmodel.main.ViewState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private MainActivity activity;
    private NavController nav;
    private MainFragment home;

    private void startHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle(0) runs only the tasks already due, without moving the clock forward.
        idle(0);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        home = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashLeadsToHomeWithCardsAndAPromotedApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing by the splash screen's own DELAY_MS lets its delayed start of MainActivity
        // run.
        idle(SplashActivity.DELAY_MS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        startHome();
        assertEquals(R.id.dest_main, nav.getCurrentDestination().getId());
        ContentBinding b = home.binding;
        assertEquals(activity.getString(R.string.touch), b.cardItemTouchPoints.primaryTextView.getText().toString());
        assertEquals(activity.getString(R.string.multi_touch), b.cardItemMultiTouch.primaryTextView.getText().toString());
        assertEquals(activity.getString(R.string.color), b.cardItemColor.primaryTextView.getText().toString());
        assertEquals(activity.getString(R.string.display), b.cardItemDisplay.primaryTextView.getText().toString());

        idle(1000); // the repository waits 500 ms before it reads apps.json
        // The asset is parsed again to get the valid names, so the check holds whichever app the
        // repository picks.
        App[] apps = new Gson().fromJson(new InputStreamReader(activity.getAssets().open("apps.json")), App[].class);
        List<String> names = new ArrayList<>();
        for (App app : apps) {
            names.add(app.getName());
        }
        assertTrue(names.contains(b.layoutDivider.nameText.getText().toString()));
        assertEquals(View.VISIBLE, b.layoutDivider.installGroup.getVisibility());
    }

    @Test
    public void cardsAndButtonsOpenTheirScreens() {
        startHome();
        // The settings screen schedules its job; Robolectric runs no start-up provider.
        if (!WorkManager.isInitialized()) {
            // WorkManager throws IllegalStateException if it is initialized twice in one process,
            // hence the check above.
            WorkManager.initialize(activity, new Configuration.Builder().build());
        }
        ContentBinding b = home.binding;
        View[] views = {b.cardItemTouchPoints.getRoot(), b.cardItemMultiTouch.getRoot(), b.cardItemColor.getRoot(),
                b.cardItemDisplay.getRoot(), b.iconLabelFeedBack.getRoot(), b.iconLabelSettings.getRoot(), b.iconLabelMore.getRoot()};
        // views and destinations are parallel arrays: a click on views[i] must land on
        // destinations[i], so a new card needs an entry in both at the same index.
        int[] destinations = {R.id.dest_touch, R.id.dest_multi_touch, R.id.dest_color, R.id.dest_display,
                R.id.dest_feedback, R.id.dest_settings, R.id.dest_more};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            idle(0);
            assertEquals(destinations[i], nav.getCurrentDestination().getId());
            // Popping back after each click means every click starts from home, as the assertion
            // that follows checks.
            nav.popBackStack();
            idle(0);
            assertEquals(R.id.dest_main, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void badIconShowsUnknownAndTapOpensStore() {
        startHome();
        idle(1000);
        // The icon field holds a string the app does not turn into an image, so the fallback
        // ic_unknown bitmap is expected below.
        App app = new Gson().fromJson("{\"id\":9,\"name\":\"Broken\",\"short_desc\":\"d\","
                + "\"package_name\":\"com.example.broken\",\"icon\":\"bm90IGEgcG5n\"}", App.class);
        ((MainViewModel) home.viewModelLazy.getValue()).appEvent.setValue(new ViewState.Success<>(app));

        // LiveData.setValue on the main thread notifies active observers at once, so the binding
        // can be checked without idling.
        ContentBinding b = home.binding;
        assertEquals("Broken", b.layoutDivider.nameText.getText().toString());
        BitmapDrawable shown = (BitmapDrawable) b.layoutDivider.iconView.getDrawable();
        // sameAs compares pixels, which relies on the NATIVE graphics mode set on the class.
        assertTrue(shown.getBitmap().sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_unknown)));

        App noIcon = new Gson().fromJson("{\"id\":9,\"name\":\"Broken\"}", App.class);
        // Two separately parsed App objects with equal fields give equal hash codes, and fields
        // missing from the JSON, left null, do not make hashCode fail.
        assertEquals(noIcon.hashCode(), new Gson().fromJson("{\"id\":9,\"name\":\"Broken\"}", App.class).hashCode());

        // A tap on the promoted-app row starts ACTION_VIEW on a store details URI built from
        // package_name.
        b.layoutDivider.getRoot().performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.broken", store.getDataString());
    }
}
