package app.injection;

import android.content.Context;

import androidx.room.Room;

import com.dalratra.touchscreentest.model.data.local.database.Database;

/**
 * Opens the app's Room database under the application context.
 */
public final class DatabaseModule {
    public final Database provideDatabase(Context context) {
        // Called once per component, through its DoubleCheck provider.
        return Room.databaseBuilder(context, Database.class, "database.db").build();
    }
}
