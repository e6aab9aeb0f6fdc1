/*
 * Click handler that leaves the display screen by navigating up through the navigation controller
 * of the given fragment.
 */
package app.display;

import android.view.View;

import com.dalratra.touchscreentest.view.display.DisplayFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class DisplayClickListener implements View.OnClickListener {
    public final DisplayFragment fragment;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // findNavController throws if the fragment is not hosted in a NavHostFragment.
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }

    public DisplayClickListener(DisplayFragment fragment) {
        this.fragment = fragment;
    }
}
