/*
 * Turns one app component on or off through PackageManager and logs the result under a shared tag.
 * Any exception is caught and logged as a warning, so callers never see a failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.work.Logger;

public class ComponentToggler {
    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setEnabled(Context context, Class<?> componentClass, boolean enabled) {
        try {
            ComponentName componentName = new ComponentName(context, componentClass.getName());
            PackageManager packageManager = context.getPackageManager();
            int state;
            if (enabled) state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            else state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

            // An explicit ENABLED or DISABLED state overrides the manifest's own setting.
            // DONT_KILL_APP keeps the app's process running while the change is made.
            packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);

            Logger.get().info(TAG, String.format("%s %s", componentClass.getName(), enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.get().warning(TAG, String.format("%s could not be %s", componentClass.getName(), enabled ? "enabled" : "disabled"), e);
        }
    }
}
