/*
 * tryRecreate always returns true, because ActivityCompat.recreate is called unconditionally and
 * returns nothing to check.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * androidx.core's package-private ActivityRecreator under the name ActivityCompatHelper calls;
 * hands on to ActivityCompat.recreate, which runs it and recreates the activity in every case.
 */
final class ActivityStateUtils {
    static boolean tryRecreate(Activity activity) {
        ActivityCompat.recreate(activity);
        return true;
    }
}
