/*
 * One indexOf pass-through: mask 2 searches from 0, mask 6 also turns ignoreCase off. In "aXbx"
 * for "x" with ignoreCase true, mask 2 gives 1, mask 6 gives 3.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt.indexOf under the name the code calls it by; the trailing int is the
 * default-arguments mask of the Kotlin $default bridge (bit 2: startIndex left out, bit 4:
 * ignoreCase left out).
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }
}
