/*
 * Static helpers that pass activity calls on to the platform, with fallbacks that depend on the
 * API level. On API 23 and above, requestPermissions first lets an activity that implements
 * PermissionRequestCodeValidator check the request code, then calls the platform. Below API 23, it
 * answers a PermissionResultListener activity with the current grant states. Any other activity
 * gets no call at all. recreateCompat calls recreate directly on API 28 and above, and below that
 * only when ActivityStateUtils.tryRecreate returns false.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class ActivityCompatHelper extends ContextCompat {

    public interface PermissionResultListener {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface PermissionRequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    public interface NullMarker {}

    /**
     * Always returns null.
     */
    public static NullMarker getNullMarker() {
        return null;
    }

    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    public static void requestPermissions(final Activity activity,
                                          final String[] permissions,
                                          final int requestCode) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The validator runs before the platform request, so it sees each request code first.
            if (activity instanceof PermissionRequestCodeValidator) {
                final PermissionRequestCodeValidator validator = (PermissionRequestCodeValidator) activity;
                validator.validateRequestPermissionsRequestCode(requestCode);
            }

            activity.requestPermissions(permissions, requestCode);
        }
        else if (activity instanceof PermissionResultListener) {
            // Posting to the main looper means the listener runs after requestPermissions has
            // returned and on the main thread, not inside the caller's stack.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each result index matches the index in permissions, and an empty array still
                    // triggers the callback with empty results.
                    int[] grantResults = new int[permissions.length];

                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();

                    final int permissionCount = permissions.length;
                    for (int i = 0; i < permissionCount; i++) {
                        // This records the current grant state only, and no dialog is shown.
                        grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    }

                    ((PermissionResultListener) activity).onRequestPermissionsResult(
                            requestCode, permissions, grantResults
                    );
                }
            });
        }
    }

    public static void recreateCompat(Activity activity) {

        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate();
        }
        // Below API 28 the helper recreates the activity itself where it can
        else if (!ActivityStateUtils.tryRecreate(activity)) {
            // Reached only when tryRecreate returns false.
            activity.recreate();
        }
    }
}
