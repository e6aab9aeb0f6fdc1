package listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;

import com.dalratra.touchscreentest.view.settings.SettingsFragment;

/**
 * A theme picked in the theme dialog: stores its index (0 system default, 1 light, 2 dark),
 * applies the matching night mode and closes the dialog.
 */
public final class ThemeChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Position equals the stored theme index.
     */
    public static final int[] NIGHT_MODES = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES};

    public final SettingsFragment fragment;

    public ThemeChoiceListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getViewModel().preferences.setTheme(which);
        // which indexes NIGHT_MODES, so the dialog items must stay in the order system, light,
        // dark; an index above 2 throws.
        AppCompatDelegate.setDefaultNightMode(NIGHT_MODES[which]);
        dialog.dismiss();
    }
}
