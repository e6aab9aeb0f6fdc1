package com.dalratra.touchscreentest.view.main;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.touchscreentest.R;

/**
 * Opens the More screen from the home screen's More button. The home screen passes 1 as its case.
 */
public final class MoreListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final int which;

    public MoreListener(MainFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        // The action is declared on the main destination, so navigation works only while the home
        // screen is the current destination.
        NavHostFragment.findNavController(fragment)
                .navigate(new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_more));
    }
}
