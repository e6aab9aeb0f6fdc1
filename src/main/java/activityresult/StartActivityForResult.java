/*
 * Launches a caller-built Intent unchanged and wraps whatever comes back, result code and Intent,
 * in an ActivityResult without inspecting it.
 */
package activityresult;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // The returned Intent may be null and is passed through as it is.
        return new ActivityResult(resultCode, intent);
    }
}
