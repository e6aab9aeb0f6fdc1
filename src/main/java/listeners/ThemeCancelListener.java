package listeners;

import android.content.DialogInterface;

/**
 * Cancel button of the theme dialog: closes it and keeps the theme.
 */
public final class ThemeCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes only; no theme is stored or applied.
        dialog.dismiss();
    }
}
