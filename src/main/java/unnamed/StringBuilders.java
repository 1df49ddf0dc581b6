/*
 * A null text starts the builder with "null", as StringBuilder.append(String) does.
 */
package unnamed;

/**
 * Utils.newBuilder (the start of a Kotlin string template) under the name the code calls it by.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
