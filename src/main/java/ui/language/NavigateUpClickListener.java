/*
 * Click listener that takes the user back from the languages screen by navigating up from the
 * fragment's NavController.
 */
package ui.language;

import android.view.View;

import com.dalratra.touchscreentest.view.settings.language.LanguagesFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpClickListener implements View.OnClickListener {

    public final LanguagesFragment fragment;

    public NavigateUpClickListener(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LanguagesFragment fragment = this.fragment;

        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Pops one destination off the navigation back stack.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
