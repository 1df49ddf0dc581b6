/*
 * Resolves the channel for channelId off the main thread, then starts the fragment's player with
 * it, the view model's manual position and the channel url.
 */
package unnamed

import ar.zalvilin.livetv.player.ui.channels.PlayerChannelsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.openExternalPlayer(
        fragment: PlayerChannelsFragment,
        channelId: Long,
        playWhenReady: Boolean
) {
    val channel = withContext(Dispatchers.IO) {
        ProgramLookupCoroutine(channelId)
    }
    // Nothing starts if the coroutine was cancelled during the lookup or no channel was found.
    if (isActive && channel != null) {
        fragment.startPlayer(
                channel,
                PlayerChannelsFragment.getViewModel(fragment).manualPosition,
                channel.url,
                playWhenReady
        )
    }
}
