// Stand-in for the consent SDK's JavaScript bridge: here it only carries the context that the
// form's web view is made in.
package consent;

import android.content.Context;

public final class FormBridge {
    final Context context;

    public FormBridge(Context context) {
        this.context = context;
    }
}
