/*
 * Base for typed launch contracts. Subclasses build the Intent to send from an input, and turn the
 * returned result code and Intent into an output.
 */
package activityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    public abstract Intent createIntent(ComponentActivity componentActivity, Object input);

    /**
     * The default gives no immediate answer. It only checks that the activity is non-null, then
     * returns null.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object input) {
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
