package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the settings screen's theme dialog: appcompat's alert dialog builder, whose params the
 * caller fills through the builder's public setters.
 */
public final class ThemeDialogBuilder extends AlertDialog.Builder {

    public ThemeDialogBuilder(Context context) {
        super(context);
    }
}
