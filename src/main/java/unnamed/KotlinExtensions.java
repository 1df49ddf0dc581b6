/*
 * Lets Java callers reach two Kotlin library functions as plain static methods. One reads a
 * character by index and gives null when the index is out of range. The other starts a coroutine,
 * filling in defaults for the arguments its mask marks as left out.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin helpers under the name the code calls them by; each hands on to the real function
 * (kotlin.text, kotlinx.coroutines). launch takes the default-arguments mask of the Kotlin $default
 * bridge last: a set bit means that argument was left out.
 */
public final class KotlinExtensions {
    private KotlinExtensions() {
    }

    public static Character charOrNull(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask, Object unused) {
        // Example: mask 3 ignores both passed values and launches with the empty context and the
        // default start, while mask 0 uses both as given.
        return BuildersKt.launch(scope, (mask & 1) == 0 ? context : EmptyCoroutineContext.INSTANCE,
                (mask & 2) == 0 ? start : CoroutineStart.DEFAULT, block);
    }
}
