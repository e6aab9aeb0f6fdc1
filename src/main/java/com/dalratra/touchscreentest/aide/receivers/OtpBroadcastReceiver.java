/*
 * Handles the SMS retrieval broadcast. On success it takes the code from the message text and
 * rebroadcasts it inside the app as an "intent_otp" intent with an "otp" extra; on timeout it
 * sends the same action with "timeout" set. A null intent, another action, missing extras or a
 * missing status produce no broadcast.
 */
package com.dalratra.touchscreentest.aide.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class OtpBroadcastReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent != null && Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
      BaseBundle bundle = intent.getExtras();
      if (bundle != null) {
        // The status extra is cast directly to Status; when the extra is absent, status is null
        // and nothing is sent.
        Status status = (Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
        if (status != null) {
          switch (status.getStatusCode()) {
            // The message is read only on success.
            case CommonStatusCodes.SUCCESS:
              String message = (String) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
              if (message != null) {
                try {
                  // The code is the second-to-last word of the SMS.
                  List splitMessage = StringsKt.split(message, new String[]{" "}, false, 0);
                  // Example: "Your code is 123456 ok" splits into five words, and index 3 gives
                  // "123456". A one-word message asks for index -1, which throws; the exception is
                  // caught below and logged, so no broadcast goes out.
                  String otp = (String) splitMessage.get(splitMessage.size() - 2);
                  Intent msgIntent = new Intent("intent_otp");
                  msgIntent.putExtra("otp", otp);
                  // A null context skips the broadcast without logging.
                  if (context != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
                  }
                } catch (Exception e) {
                  Log.e("OtpBroadcastReceiver", e.toString());
                }
              }
              break;
            // On timeout listeners receive "timeout" = true and no
            // "otp" extra. Any other status code is ignored.
            case CommonStatusCodes.TIMEOUT:
              Intent timeoutIntent = new Intent("intent_otp");
              timeoutIntent.putExtra("timeout", true);
              if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(timeoutIntent);
              }
              break;
          }

        }
      }
    }

  }
}
