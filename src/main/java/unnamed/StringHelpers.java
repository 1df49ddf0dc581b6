/*
 * Two pass-throughs: a bounds-checked char read and the masked indexOf.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt's getOrNull and indexOf under the names the code calls them by; the
 * trailing int of indexOf is the default-arguments mask of the Kotlin $default bridge.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * Null, not an exception, when index is outside 0 until length: "ab" at 1 gives 'b', at 2
     * null.
     */
    public static Character charAtOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }
}
