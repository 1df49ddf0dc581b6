/*
 * values has n slots, one per element; index starts at 0 and is the next slot, so reads follow the
 * save order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The previous states of a context's ThreadContextElements, saved by updateThreadContext in fold
 * order and read back by restoreThreadContext.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any?>(n)
    var index = 0
}
