/*
 * Suspends the calling coroutine for 100 milliseconds and does nothing else.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.moveSelectedChannel() {
    delay(100L)
}
