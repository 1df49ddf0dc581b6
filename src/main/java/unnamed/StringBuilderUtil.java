package unnamed;

/**
 * The builder steps of the data classes' toString: a builder started with a text, and the last
 * value appended with the closing text.
 */
public final class StringBuilderUtil {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String finish(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendClosing(StringBuilder builder, String value, String closing) {
        return finish(builder, value, closing);
    }
}
