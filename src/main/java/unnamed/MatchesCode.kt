package unnamed

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource

/**
 * Whether the player failed because the server answered the stream's request with this HTTP code.
 */
fun matchesCode(error: ExoPlaybackException, code: Int): Boolean =
    error.type == ExoPlaybackException.TYPE_SOURCE &&
        (error.sourceException as? HttpDataSource.InvalidResponseCodeException)?.responseCode == code
