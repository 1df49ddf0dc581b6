/*
 * Loads the channel to play and the recently played channels off the main thread, and wraps each
 * ChannelForPlayer in a ChannelState. selectedChannel carries the chosen one to its observers.
 */
package ar.zalvilin.livetv.player.ui

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChannelForPlayer
import unnamed.ChannelsListViewModel
import unnamed.ProgramLookupCoroutine

/** The player screen's channels, read from TvPlayer.db: the one being played. */
class PlayerViewModel(private val fragment: PlayerFragment) {
    val channelRepository = ChannelRepository()
    /** The channel the player shows (PlayerFragment.showChannel). */
    val selectedChannel = MutableLiveData<ChannelState>()

    class ChannelState(val channel: ChannelForPlayer)

    /**
     * An inner class, so it can read the owning fragment's currentChannelId.
     */
    inner class ChannelRepository {
        /** The channel being played with its playlist's settings; null before the first. */
        suspend fun currentChannelState(): ChannelState? {
            // Returns null without any IO work when no channel id is set.
            val channelId = fragment.currentChannelId ?: return null
            return withContext(Dispatchers.IO) {
                // A null lookup result also yields null.
                ProgramLookupCoroutine(channelId)?.let(::ChannelState)
            }
        }

        /** The channels last turned on, newest first, hidden ones left out. */
        suspend fun getRecentChannels(): List<ChannelState> = withContext(Dispatchers.IO) {
            ChannelsListViewModel.database().channelDao().getRecentChannels(true, 0L).map(::ChannelState)
        }
    }
}
