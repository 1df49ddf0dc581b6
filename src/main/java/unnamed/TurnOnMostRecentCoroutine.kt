/*
 * Plays the first of the repository's recent channels, unless none exist or the coroutine was
 * cancelled while fetching them.
 */
package unnamed

import ar.zalvilin.livetv.player.ui.PlayerFragment
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

suspend fun turnOnMostRecentChannel(fragment: PlayerFragment) {
    val channelRepository = fragment.channelRepository()
    val channels = channelRepository.getRecentChannels()
    if (coroutineContext.isActive) {
        val channel = channels.firstOrNull()?.channel
        if (channel != null)
            fragment.playChannel(channel)
    }
}
