/*
 * Handles a playback error from the player. In catchup mode, when matchesCode reports 403 or 404,
 * it asks the current channel for a fallback catchup url and restarts playback with it. In every
 * other case it resets errorCount, reveals the error views, composes an error message from the
 * exception type and shows the error screen.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import ar.zalvilin.livetv.R
import ar.zalvilin.livetv.player.ui.PlayerFragment
import unnamed.MatchesCode.matchesCode
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.processError(fragment: PlayerFragment, error: ExoPlaybackException) {
    // The result is an empty string outside catchup mode or for other codes, and null when there
    // is no current channel; both end on the error screen. Assumes catchupInfo is set whenever
    // catchup mode is on.
    val catchupUrl = if (PlayerFragment.isCatchupMode(fragment) && (matchesCode(error, 403) || matchesCode(error, 404))) {
        // catchup stream was refused: ask the current channel for a fallback catchup url
        fragment.viewModel.channelRepository.currentChannelState()
                ?.channel
                ?.let { channel ->
                    val catchupInfo = fragment.catchupInfo!!
                    channel.getFallbackCatchupUrl(catchupInfo.startTime, catchupInfo.endTime, catchupInfo.currentTime)
                }
    } else {
        ""
    }
    if (!catchupUrl.isNullOrEmpty()) {
        Logger3.get("PlayerFragment").log("Restart player for catchup, fallbackCatchupUrl = $catchupUrl")
        fragment.startPlayback(catchupUrl)
    } else {
        Logger3.get("PlayerFragment").log("Unhandled error, show error screen")
        fragment.errorCount = 0
        //show error screen
        val groupError = fragment.findViewById(R.id.groupError) as Group
        groupError.visibility = View.VISIBLE
        var errorText: String = fragment.getString(R.string.player_error_occurred)
        // The base message gets a detail appended per type; for example, an HTTP 500 source error
        // gives the base text, a colon and player_code formatted with 500. Types not listed keep
        // the bare base text.
        when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                val sourceEx = error.sourceException
                // Source errors that are not HTTP response code errors show the exception's class
                // name instead.
                val invalidResponseCodeException = sourceEx as? HttpDataSource.InvalidResponseCodeException
                if (invalidResponseCodeException != null) {
                    errorText = "$errorText: ${fragment.getString(R.string.player_code, invalidResponseCodeException.responseCode)}"
                } else {
                    errorText = "$errorText: ${error.sourceException.javaClass.simpleName}"
                }
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> errorText = "$errorText: ${error.unexpectedException.javaClass.simpleName}"
            ExoPlaybackException.TYPE_RENDERER -> errorText = "$errorText: ${error.rendererException.javaClass.simpleName}"
            ExoPlaybackException.TYPE_REMOTE -> errorText = "$errorText: ${error.message}"
        }
        val tvError = fragment.findViewById(R.id.tvError) as TextView
        tvError.text = errorText
        fragment.showErrorScreen()
    }
}
