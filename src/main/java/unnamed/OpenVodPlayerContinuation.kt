/*
 * Finds a VOD program by id among all stored channels and plays it through the channel guide
 * fragment. The lookup runs on the IO dispatcher, and playback is started back on the caller's
 * context.
 */
package unnamed

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

private suspend fun TvGuideChannelsListFragment.openExternalPlayerForVod(
    programId: Long,
    forceSelect: Boolean
) {
    val channel = withContext(Dispatchers.IO) {
        // The !! throws NullPointerException when no playlist is stored, and that exception leaves
        // this function.
        val playlist = PlaylistDatabaseManager.loadPlaylist()!!
        val channels = AppDatabaseManager.getAppDatabase(null).channelDao().getAllChannels().map {
            it.asM3uChannel(playlist)
        }

        // Only programs flagged as playlist or channel VOD are searched, so an id that belongs to
        // any other program yields null and nothing is played.
        val programs = channels.flatMap { it.programs }.filter { it.isPlaylistOrChannelVod }

        programs.find { it.id == programId }?.let {
            AppCatchupSession(
                program = it,
                originalProgram = null,
                programId = programId
            )
        }
    }

    // Skips playback when the coroutine was cancelled during the lookup.
    if (coroutineContext.isActive) {
        if (channel != null) {
            if (channel.isPlaylistOrChannelVod) {
                playVodFromChannel(
                    channel,
                    currentGroup,
                    channel.url,
                    forceSelect
                )
            } else {
                openExternalPlayerForVod(programId, forceSelect = forceSelect)
            }
        }
    }
}
