package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in its SharedPreferences: the theme index (0 system default, 1 light,
 * 2 dark), the notification flag, and the ad show times AdManager writes under its own keys.
 */
class AppPreferences(context: Context) {

    /**
     * The file is named after the package and private to the app.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    var theme: Int
        get() = sharedPreferences.getInt(KEY_THEME, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_THEME, value).apply()

    var isNotificationEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_NOTIFICATION, true)
        set(value) = sharedPreferences.edit().putBoolean(KEY_NOTIFICATION, value).apply()

    companion object {
        private const val KEY_THEME = "theme"
        private const val KEY_NOTIFICATION = "notification"
    }
}
