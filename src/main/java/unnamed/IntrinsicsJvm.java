/*
 * Adds one static accessor for the marker that a suspend function returns when it suspends instead
 * of finishing.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine boxing and intrinsics helpers of {@link CoroutineIntrinsics} under another name. */
public final class IntrinsicsJvm extends CoroutineIntrinsics {
    private IntrinsicsJvm() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
