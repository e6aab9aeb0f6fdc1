/*
 * Click listener that opens the store listing of the app it holds, through a market: URI built
 * from that app's package name, started from the fragment.
 */
package com.dalratra.touchscreentest.view.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalratra.touchscreentest.model.data.aide.App;

/**
 * Opens the promoted app's page in the app store.
 */
public final class AppClickListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final App app;

    public AppClickListener(MainFragment fragment, App app) {
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + app.getPackageName())));
    }
}
