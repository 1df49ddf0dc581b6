package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * String and app-resource helpers under the name the code calls them by, as Utils holds them:
 * the builders are Kotlin's string templates; the resource forms read the app's resources
 * configuration, the label naming the expression in the null-check message.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatStrings(String text, String text2) {
        return text + text2;
    }

    public static Configuration checkKey(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration checkResources(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration checkTag(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration mark(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration markLabel(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static Configuration resourceConfiguration(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }
}
