/*
 * Asks for a set of runtime permissions and reports each one's grant state as a map from name to
 * Boolean. createIntent packs the names into a request Intent. getSynchronousResult answers
 * without launching when the list is empty or every permission is already held, and otherwise
 * returns null. parseResult pairs the returned names with their grant codes.
 */
package activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(Context context, String[] input) {
        String[] permissions = input;
        Intrinsics.checkNotNullParameter(context, "context");
        // The names travel under the PERMISSIONS extra, which is the same key parseResult reads
        // back.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        String[] permissions = input;
        Intrinsics.checkNotNullParameter(context, "context");
        // There is nothing to ask for, so an empty map is returned at once.
        if (permissions.length == 0) {
            return new SynchronousResult<>(MapsKt.emptyMap());
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            // The first permission not granted ends the check.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        // Null means there is no immediate answer, so the request has to go through createIntent
        // and parseResult.
        if (!allGranted) {
            return null;
        }
        int capacity = MapsKt.mapCapacity(permissions.length);
        // Every name maps to true because all were found granted. The map holds at least 16 slots,
        // and a repeated name keeps one entry in first-seen order.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String permission : permissions) {
            map.put(permission, Boolean.TRUE);
        }
        return new SynchronousResult<>(map);
    }

    @Override
    public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map map = MapsKt.emptyMap();
        // A cancelled result, or a missing extra, yields an empty map.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList grantResults = new ArrayList<>(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // Only PERMISSION_GRANTED becomes true.
                    grantResults.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
                }
                // Null names are dropped before pairing, so pairs form by position in the filtered
                // list.
                List permissions = ArraysKt.filterNotNull(stringArrayExtra);
                Iterator permissionIterator = permissions.iterator();
                Iterator grantIterator = grantResults.iterator();
                ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(grantResults, 10)));
                // Pairing stops at the shorter list: 3 names and 2 codes give 2 pairs, and the
                // third name is left out.
                while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                    pairs.add(new Pair(permissionIterator.next(), grantIterator.next()));
                }
                // If a name repeats, the later pair's value wins in the map.
                map = MapsKt.toMap(pairs);
            }
        }
        return map;
    }
}
