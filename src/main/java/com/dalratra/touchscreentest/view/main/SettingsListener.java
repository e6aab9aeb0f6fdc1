/*
 * Click listener that moves the home fragment it holds to the settings screen through the graph's
 * main-to-settings action.
 */
package com.dalratra.touchscreentest.view.main;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.R;

/**
 * Opens the settings from the home screen's Settings button.
 */
public final class SettingsListener implements View.OnClickListener {

    public final MainFragment fragment;

    public SettingsListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The action is resolved from the current destination, which must be the home screen when
        // the click arrives.
        NavHostFragment.findNavController(fragment)
                .navigate(new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_settings));
    }
}
