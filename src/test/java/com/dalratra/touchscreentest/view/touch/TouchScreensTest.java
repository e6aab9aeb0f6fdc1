/*
 * Robolectric checks of the touch grid and multi-touch screens. open() starts a fresh MainActivity
 * and navigates to a destination, and event() builds a MotionEvent from raw points. Each test
 * dispatches those events straight to a view. It then reads which grid cells got a background, or
 * what the finger count shows.
 */
package com.dalratra.touchscreentest.view.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.main.MainActivity;
import com.dalratra.touchscreentest.view.multitouch.MultiTouchFragment;
import com.dalratra.touchscreentest.view.multitouch.MultiTouchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchScreensTest {

    /** Opens a destination of the app's navigation graph in the real MainActivity. */
    private static Fragment open(int destination) {
        // Each call builds its own activity, so tests share no screen state.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MotionEvent event(int action, float[]... points) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the argument order: the first point is id 0 and the second is id
            // 1.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        // Down and event times are 0. After the coordinates come meta state 0, button state 0,
        // precision 1 by 1, device 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(0, 0, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragAcrossGridMarksTheCellsItCrossesOnly() {
        TouchFragment fragment = (TouchFragment) open(R.id.dest_touch);
        GridLayout grid = fragment.binding.gridLayout;
        int columns = fragment.columns;
        // Float division gives a cell's size. With a 600-pixel-wide grid and 6 columns, w is 100,
        // so w/2 is the middle of column 0 and h*1.5f the middle of row 1.
        float w = (float) grid.getWidth() / columns, h = (float) grid.getHeight() / fragment.rows;

        // Down in cell (row 1, column 0); one move event carrying column 1 in its history ends in
        // column 2; then a move past the grid's edge.
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[] {w / 2, h * 1.5f}));
        MotionEvent move = event(MotionEvent.ACTION_MOVE, new float[] {w * 1.5f, h * 1.5f});
        // addBatch pushes the first point into the event's history and makes column 2 its current
        // point, at event time 1.
        move.addBatch(1, w * 2.5f, h * 1.5f, 1, 1, 0);
        grid.dispatchTouchEvent(move);
        // x = -w lies one cell left of the grid, outside every cell.
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[] {-w, h * 1.5f}));
        grid.dispatchTouchEvent(event(MotionEvent.ACTION_UP, new float[] {-w, h * 1.5f}));

        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // The test takes children as laid out row by row, so row 1, columns 0 to 2, are
            // indices columns to columns+2; with 6 columns that is 6, 7 and 8.
            if (i >= columns && i <= columns + 2) {
                assertNotNull("cell " + i, cell.getBackground());
            } else {
                assertNull("cell " + i, cell.getBackground());
            }
        }
    }

    @Test
    public void countShowsFingersDown() {
        MultiTouchFragment fragment = (MultiTouchFragment) open(R.id.dest_multi_touch);
        MultiTouchView view = fragment.binding.multiTouchView;
        float[] first = {10, 10}, second = {60, 60};
        // The pointer index goes in the action's upper bits; index 1 shifted by
        // ACTION_POINTER_INDEX_SHIFT names the second pointer.
        int pointer1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, first));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | pointer1, first, second));
        assertEquals("2", fragment.binding.touchPointsCount.getText().toString());
        // The lifting event still carries both pointers; index 1 in the action names the one that
        // leaves.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | pointer1, first, second));
        assertEquals("1", fragment.binding.touchPointsCount.getText().toString());
    }
}
