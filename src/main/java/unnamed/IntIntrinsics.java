/*
 * No instances: the private constructor leaves only the inherited static helpers.
 */
package unnamed;

/** The coroutine boxing and intrinsics helpers of {@link CoroutineIntrinsics} under another name. */
public final class IntIntrinsics extends CoroutineIntrinsics {
    private IntIntrinsics() {
    }
}
