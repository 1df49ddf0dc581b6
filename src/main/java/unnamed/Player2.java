/*
 * Contract for a playback engine: enabling renderers with a sample source and allocator config,
 * stopping, pausing, releasing, and querying track groups, buffered position and readiness.
 */
package unnamed;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;

public interface Player2 {

    void enable(Renderer[] renderers, SampleStreamSource src, AllocatorConfig allocator);

    void stop();

    void release();

    void pause();

    TrackGroupArray getTrackGroups();

    boolean shouldStartPlayback(long l, float speed);

    /**
     * Overload of the start check that takes an extra boolean flag.
     */
    boolean shouldStartPlayback(long l, float speed, boolean b);

    long getBufferedPosition();

    boolean isReady();

}
