/*
 * Launcher activity that shows its data-bound layout and, after a fixed delay posted on the main
 * looper, starts MainActivity and finishes itself.
 */
package com.dalratra.touchscreentest.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalratra.touchscreentest.R;
import com.dalratra.touchscreentest.view.main.MainActivity;

/**
 * Launcher screen: shows a progress bar and the ads notice for a moment, then opens MainActivity.
 */
public final class SplashActivity extends AppCompatActivity {

    /**
     * One second on the splash before moving on.
     */
    public static final long DELAY_MS = 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing takes the splash off the back stack, so Back from MainActivity does not
            // return here.
            finish();
        }, DELAY_MS);
    }
}
