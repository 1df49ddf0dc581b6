/*
 * Pass-throughs to kotlin.text. Where a mask is taken, its bit replaces the argument with its
 * default: false for ignoreCase, 0 for startIndex, the text itself for a missing-delimiter value.
 * The bit differs by method: value 2 marks ignoreCase in contains and endsWith, but value 4 does
 * in indexOf and replace.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * The Kotlin text functions (kotlin.text.StringsKt) under the name the code calls them by. The
 * forms with a trailing int take the default-arguments mask of the Kotlin $default bridges: a set
 * bit means the argument in that place was left out and its default is used.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static int compare(String first, String second, boolean ignoreCase) {
        // Negative, zero or positive as first orders before, with or after second; with
        // ignoreCase, "a" and "A" compare equal.
        return StringsKt.compareTo(first, second, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char suffix, boolean ignoreCase, int mask) {
        // An empty text never ends with a char, so "" with 'x' gives false.
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf$default(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, string, startIndex, ignoreCase, mask);
    }

    /**
     * True for an empty text as well as one of only whitespace, such as " \t".
     */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String substringAfter(String text, String delimiter) {
        // With no delimiter the whole text comes back: "key" for "=" gives "key", while "a=b=c"
        // gives "b=c".
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter, String missing, int mask) {
        // Mask 2 makes a missing delimiter return the text itself: ("ab", "=", "", 0) gives "",
        // with mask 2 it gives "ab".
        return StringsKt.substringAfter(text, delimiter, (mask & 2) == 0 ? missing : text);
    }

    public static String substringAfter(String text, char delimiter, String missing, int mask) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) == 0 ? missing : text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing, int mask) {
        // Splits at the last delimiter: "a/b/c" with '/' gives "c" here and "a/b" from
        // substringBeforeLast.
        return StringsKt.substringAfterLast(text, delimiter, (mask & 2) == 0 ? missing : text);
    }

    public static String substringBefore(String text, String delimiter, String missing, int mask) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) == 0 ? missing : text);
    }

    public static String substringBefore(String text, char delimiter, String missing, int mask) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) == 0 ? missing : text);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing, int mask) {
        return StringsKt.substringBeforeLast(text, delimiter, (mask & 2) == 0 ? missing : text);
    }

    public static CharSequence trim(CharSequence text) {
        // Drops leading and trailing chars for which Char.isWhitespace holds; inner spaces stay.
        return StringsKt.trim(text);
    }
}
