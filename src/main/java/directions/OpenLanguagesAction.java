package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation from the settings screen to the languages screen; it carries no arguments.
 */
public final class OpenLanguagesAction implements NavDirections {
    public final int actionId;

    public OpenLanguagesAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new empty Bundle on every call, since the languages screen takes no arguments.
        return new Bundle();
    }
}
