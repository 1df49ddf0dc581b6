/*
 * Releases an AudioTrack on a thread of its own, so the release call runs off the caller's thread
 * once start() is invoked.
 */
package unnamed;

import android.media.AudioTrack;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

public class AudioTrackReleaser extends Thread {
    public final AudioTrack track;

    public AudioTrackReleaser(DefaultAudioSink sink, AudioTrack track) {
        this.track = track;
    }

    @Override
    public void run() {
        track.release();
    }
}
