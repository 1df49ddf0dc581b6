/*
 * Groups a static renderer volume helper. Calling it leaves the renderer and playback unchanged
 * for any volume value.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class PlayerVolumeUtils {
    // Intentionally does nothing.
    public static void setVolume(Renderer audio, float volume)
            throws ExoPlaybackException {
    }
}
