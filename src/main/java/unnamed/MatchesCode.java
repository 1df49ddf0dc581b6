/*
 * One static test that recognises a playback failure caused by a given HTTP status.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * matchesCode, which ProcessErrorCoroutine asks about a playback error.
 */
public final class MatchesCode {
    /**
     * Whether the player failed because the server answered the stream's request with this HTTP code.
     */
    public static boolean matchesCode(ExoPlaybackException error, int code) {
        // Each check guards the next: getSourceException is called only for a source error, and
        // the cast follows the instanceof test. Example: a 404 reply gives true for code 404 and
        // false for 403.
        return error.type == ExoPlaybackException.TYPE_SOURCE
                && error.getSourceException() instanceof HttpDataSource.InvalidResponseCodeException
                && ((HttpDataSource.InvalidResponseCodeException) error.getSourceException()).responseCode == code;
    }
}
