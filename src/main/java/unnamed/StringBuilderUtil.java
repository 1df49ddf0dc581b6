/*
 * newBuilder starts a template; appendClosing or finish, which are the same call, add a value and
 * a suffix and return the whole text.
 */
package unnamed;

/**
 * String builder helpers under the name the code calls them by, as Utils holds them (Kotlin's
 * string templates).
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static String appendClosing(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // E.g. "Time: " then "5" and ")" returns "Time: 5)", and the builder still holds it.
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return appendClosing(builder, value, suffix);
    }
}
