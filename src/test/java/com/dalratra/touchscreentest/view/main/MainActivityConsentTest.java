/*
 * Robolectric checks that starting MainActivity shows a dialog holding a FormWebView when
 * ConsentSdk has a test form, and shows no dialog and keeps the activity running when it has none.
 * Each test idles the main looper after setup, so work posted during start-up has run before
 * ShadowDialog is read. The form is set through a static call and would otherwise reach later
 * tests, so it is cleared after every test.
 */
package com.dalratra.touchscreentest.view.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import consent.ConsentSdk;
import consent.FormData;
import consent.FormWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityConsentTest {
    @After
    public void resetStandIn() {
        ConsentSdk.setTestForm(null);
    }

    @Test
    public void availableConsentFormIsShown() {
        ConsentSdk.setTestForm(new FormData("https://consent.test/", "<html><body>Consent</body></html>"));

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The form view must be the first child of the dialog's content frame.
        assertTrue(content.getChildAt(0) instanceof FormWebView);
    }

    @Test
    public void withoutFormTheActivityStays() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
