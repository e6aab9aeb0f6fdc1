/*
 * Checks how OtpBroadcastReceiver handles the SMS Retriever broadcast. receive registers a local
 * listener for intent_otp, builds the retrieval intent with the given status and message, and
 * calls onReceive directly. It then idles the main looper so the local broadcast reaches the list.
 * A success status should produce one broadcast carrying an otp extra; a timeout should produce
 * one with timeout set to true and no otp.
 */
package com.dalratra.touchscreentest.aide.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtpBroadcastReceiverTest {

    private List<Intent> receive(Status status, String message) {
        Context context = RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("intent_otp"));
        // The action and extra keys are the ones the SMS Retriever API uses, so the receiver reads
        // them just as it would from a real broadcast.
        Intent sms = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", status)
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        new OtpBroadcastReceiver().onReceive(context, sms);
        // LocalBroadcastManager delivers through a main-thread handler, so without idling the list
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return received;
    }

    @Test
    public void successBroadcastsTheSecondToLastWordAsOtp() {
        // Split on spaces, the message gives Your, code, is, 4821, thanks. The second to last of
        // these five words, at index 3, is 4821.
        List<Intent> received = receive(Status.RESULT_SUCCESS, "Your code is 4821 thanks");
        assertEquals(1, received.size());
        assertEquals("4821", received.get(0).getStringExtra("otp"));
        assertFalse(received.get(0).hasExtra("timeout"));
    }

    @Test
    public void timeoutBroadcastsTimeoutWithoutOtp() {
        List<Intent> received = receive(Status.RESULT_TIMEOUT, null);
        assertEquals(1, received.size());
        assertTrue(received.get(0).getBooleanExtra("timeout", false));
        assertFalse(received.get(0).hasExtra("otp"));
    }
}
