/*
 * Resolves the channel for an ID, fetches its programs from ProgramCache, and hands both to the
 * fragment's showChannel; nothing is shown if no channel is found.
 */
package unnamed

import ar.zalvilin.livetv.player.ui.PlayerFragment
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Loads [ChannelForPlayer] and its programs for the given ID,
 *  then passes them to [PlayerFragment.showChannel]. */
suspend fun loadChannelAndPrograms(
    fragment: PlayerFragment,
    channelId: Long,
    mode: Int,
    resetPin: Boolean
) {
    val selectedChannel: ChannelForPlayer? =
        if (channelId == fragment.currentChannelId)
            fragment.playerViewModel().selectedChannel.value?.channel
        else withContext(Dispatchers.IO) {
            ProgramLookupCoroutine(channelId)
        }
    // Stops if cancelled during the IO lookup, so a stale channel isn't shown.
    if (!coroutineContext.isActive) return
    if (selectedChannel != null) {
        val tvgChannelId = selectedChannel.tvgChannelId
        // Without a tvg channel ID no programs can be fetched, so the channel is shown with an
        // empty list.
        if (tvgChannelId != null) {
            val programs = ProgramCache.getPrograms(
                tvgChannelId,
                selectedChannel.id,
                fragment.getCurrentPlaylistId()
            )
            if (coroutineContext.isActive)
                fragment.showChannel(
                    selectedChannel,
                    mode,
                    programs,
                    resetPin
                )
        } else
            fragment.showChannel(
                selectedChannel,
                mode,
                emptyList(),
                resetPin
            )
    }
}
