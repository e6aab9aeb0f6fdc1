/*
 * Opens the display info screen at a fixed 360x640dp xhdpi configuration and checks the
 * resolution, density and dpi rows. The test polls until at least two rows are bound, then
 * collects the primary and secondary texts of each AdBinding row into a map keyed by label. It
 * looks the labels up through the string resources.
 */
package com.dalratra.touchscreentest.view.display;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdBinding;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayScreenTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listShowsTheDisplaysSizeAndDensity() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(R.id.action_dest_main_to_dest_display);
        shadowOf(Looper.getMainLooper()).idle();
        DisplayFragment fragment = (DisplayFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = fragment.binding.recyclerView;

        // The rows are read on a background dispatcher and posted back to the main thread.
        for (int i = 0; i < 500 && list.getChildCount() < 2; i++) {
            // The wait is capped at 500 rounds of 10 ms, about five seconds. If no rows appear,
            // the loop simply ends and the assertions below fail.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows bound with AdBinding are read. Rows of any other type are skipped.
            if (DataBindingUtil.getBinding(row) instanceof AdBinding) {
                AdBinding binding = DataBindingUtil.getBinding(row);
                rows.put(binding.primaryText.getText().toString(), binding.secondaryText.getText().toString());
            }
        }
        // xhdpi means a density of 2.0, or 320 dpi, so 360 x 640 dp becomes 720 x 1280 px.
        assertEquals("720 x 1280 px", rows.get(activity.getString(R.string.resolution)));
        assertEquals("2.0", rows.get(activity.getString(R.string.density)));
        assertEquals("320 dpi", rows.get(activity.getString(R.string.density_dpi)));
    }
}
