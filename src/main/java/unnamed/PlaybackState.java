/*
 * Holds one ExoPlayer Format, set once at construction and never replaced.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * What the player is playing: the video format of the current stream.
 */
public final class PlaybackState {
    public final Format format;

    public PlaybackState(Format format) {
        this.format = format;
    }
}
