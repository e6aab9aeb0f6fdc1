// Stand-in for the mobile-ads SDK's executors.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor mainThreadExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    private AdsExecutors() {
    }
}
