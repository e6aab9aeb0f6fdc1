/*
 * Checks AdManager's interstitial pacing, banner sizing and native ad rendering under Robolectric.
 * Each test builds its manager through loadedManager, which sets whether InterstitialAd loads get
 * an ad and then idles the main looper, so the manager's first load has finished before anything
 * is shown. The show helper counts every dismiss callback in the dismissed field, so the
 * assertions read how often the screen flow would have carried on. Fill and the last shown ad are
 * class-level state on InterstitialAd, which is why the After method resets both.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import app.preferences.AppPreferences;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Counts calls to the dismiss callback passed by show. It starts at zero in each test because
     * JUnit creates a new instance for every test method.
     */
    private int dismissed;

    @After
    public void resetStandIns() {
        InterstitialAd.setTestFill(false);
        // Reading the last shown ad also clears it, as the assertNull checks below rely on, so the
        // next test starts with none.
        InterstitialAd.takeLastShown();
    }

    private AdManager loadedManager(boolean fill) {
        InterstitialAd.setTestFill(fill);
        AdManager manager = new AdManager(context, new AppPreferences(context));
        // Runs the tasks posted to the main looper, so the load started by the constructor has
        // delivered its result before a test shows an ad.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    private void show(AdManager manager, FragmentActivity activity) {
        // 30000 is the interval argument that the test names refer to, and both shows in the first
        // test fall inside it.
        manager.showInterstitialAd(activity, "color", 30000, () -> {
            dismissed++;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void secondShowInsideTheIntervalOnlyDismisses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdManager manager = loadedManager(true);

        show(manager, activity);
        InterstitialAd shown = InterstitialAd.takeLastShown();
        assertNotNull(shown);
        assertEquals(0, dismissed);

        // A second show inside the interval displays nothing and calls the dismiss callback at
        // once, which takes the count to 1.
        show(manager, activity);
        assertNull(InterstitialAd.takeLastShown());
        assertEquals(1, dismissed);

        // Closing the first ad fires its own dismiss callback, so the count reaches 2, one for
        // each show call.
        shown.dismissForTest();
        assertEquals(2, dismissed);
    }

    @Test
    public void showWithoutAdDismissesAndLoadsOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdManager manager = loadedManager(false);

        // Fill is switched on only after the first load came back empty, so the show below finds
        // no ad, but the reload it requests can succeed.
        InterstitialAd.setTestFill(true);
        show(manager, activity);
        assertEquals(1, dismissed);
        assertNull(InterstitialAd.takeLastShown());

        // Lets that reload finish, so the next show has an ad to display.
        shadowOf(Looper.getMainLooper()).idle();
        show(manager, activity);
        assertNotNull(InterstitialAd.takeLastShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerLoadsOnlyWithANetwork() {
        AdManager manager = loadedManager(false);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

        AdView adView = new AdView(context);
        manager.loadBanner(adView);
        AdSize size = adView.getAdSize();
        // The width follows the 360dp screen width set in @Config, and 56 is the height the
        // manager's sizing produces for that width.
        assertEquals(360, size.getWidth());
        assertEquals(56, size.getHeight());

        // With no active network, loadBanner leaves the view with no ad size, and the test reads
        // that as no load having started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdView offline = new AdView(context);
        manager.loadBanner(offline);
        assertNull(offline.getAdSize());
    }

    @Test
    public void loadedNativeAdFillsTheContainer() {
        AdManager manager = loadedManager(false);
        FrameLayout container = new FrameLayout(context);
        new LinearLayout(context).addView(container);
        NativeAd ad = new NativeAd("Test headline", "Body", "Install");
        // AdLoader hands this exact object to the next load, which lets assertSame check identity.
        AdLoader.setTestAd(ad);
        NativeAd[] received = new NativeAd[1];

        manager.loadNativeAd(AdManager.AdSize.Small, container, it -> {
            received[0] = it;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(ad, received[0]);
        // For the Small size the manager adds a NativeAdViewS as the container's first child and
        // fills its headline from the ad.
        NativeAdViewS view = (NativeAdViewS) container.getChildAt(0);
        assertEquals("Test headline", view.getHeadlineView().getText().toString());
    }
}
