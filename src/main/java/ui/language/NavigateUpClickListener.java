package ui.language;

import android.view.View;

import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

import navigation.FragmentNavigation;

import runtime.NullChecks;

/**
 * Back button handler for the languages screen.
 */
public final class NavigateUpClickListener implements View.OnClickListener {

    public final LanguagesFragment fragment;

    public NavigateUpClickListener(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LanguagesFragment fragment = this.fragment;

        int i = LanguagesFragment.DEFAULT_STATE;

        NullChecks.checkNotNull(fragment, "this$0");
        // Pops one destination off the fragment's navigation graph.
        FragmentNavigation.findNavController(fragment).navigateUp();
    }
}
