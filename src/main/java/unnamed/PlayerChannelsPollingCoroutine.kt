package unnamed

import ar.zalvilin.livetv.player.ui.channels.PlayerChannelsListFragment
import kotlinx.coroutines.delay

/**
 * Calls refreshChannels every five seconds without end, stopping only when its coroutine is
 * cancelled.
 */
private suspend fun PlayerChannelsListFragment.PlayerChannelsPollingCoroutine() {
    while (true) {
        refreshChannels()
        delay(5000L)
    }
}
