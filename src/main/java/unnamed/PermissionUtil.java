/*
 * Asks whether this process's pid and uid hold a permission.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

/** Checks a permission of this process, as AccountHelper calls it. */
public final class PermissionUtil {
    public static int checkPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
