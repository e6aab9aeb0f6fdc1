package activityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlininternal.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ActivityResult(intent, resultCode);
    }
}
