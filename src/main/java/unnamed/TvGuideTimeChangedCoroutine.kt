package unnamed

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.delay

/**
 * Waits half a second and then calls refreshTimeline(false); cancelling during the wait skips the
 * refresh.
 */
private suspend fun TvGuideChannelsListFragment.TvGuideTimeChangedCoroutine() {
    delay(500)
    refreshTimeline(false)
}
