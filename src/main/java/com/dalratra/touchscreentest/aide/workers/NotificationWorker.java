/*
 * WorkManager job that posts one notification per run, with the app name as its title and a
 * message string as its body, and reports success afterwards.
 */
package com.dalratra.touchscreentest.aide.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.ads.NotificationHelper;

import com.dalratra.touchscreentest.R;

/**
 * The periodic reminder job of the settings screen's notification row: each run posts the
 * reminder notification.
 */
public final class NotificationWorker extends Worker {
    public static final String NAME = "notification";

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public final Result doWork() {
        Context context = getApplicationContext();
        NotificationHelper.INSTANCE.showNotification(context, context.getString(R.string.app_name),
                context.getString(R.string.notification_message));
        // Success is returned without checks; an exception thrown by showNotification would
        // instead end the run as failed.
        return Result.success();
    }
}
