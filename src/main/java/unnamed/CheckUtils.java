package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The app-resource check under the names the code calls it by, as Utils.resourceConfiguration
 * holds it: each reads the app's resources configuration, the label naming the expression in the
 * null-check message.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static Configuration checkLabel(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration checkResources(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration noteExpression(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration touch(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration verify(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }
}
