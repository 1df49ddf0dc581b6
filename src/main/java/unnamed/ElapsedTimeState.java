/*
 * ExoPlayer decoder input buffer that also carries a public timestamp field for callers to set and
 * read.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class ElapsedTimeState extends DecoderInputBuffer {

    public long timestamp;

    public ElapsedTimeState() {
        super(1);
    }

}
