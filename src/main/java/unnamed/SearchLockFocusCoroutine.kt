/*
 * Waits half a second, then clears the fragment's focus lock.
 */
package unnamed

import ar.zalvilin.livetv.search.ui.SearchFragment
import kotlinx.coroutines.delay

private suspend fun SearchFragment.lockFocus() {
    delay(500L)
    isFocusLocked = false
}
