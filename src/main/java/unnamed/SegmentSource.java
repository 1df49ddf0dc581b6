/*
 * Holds a nested abstract chunk type that loads a byte array and keeps a separate result array.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * ExoPlayer HLS's HlsChunkSource as ByteArrayLoadable names it: only its encryption key chunk,
 * private in the served class, which keeps the bytes that ByteArrayLoadable loaded.
 */
public final class SegmentSource {
    /**
     * result is null until something assigns it, and nothing in this class does. Subclasses
     * inherit the loading from ByteArrayLoadable.
     */
    public abstract static class KeyChunk extends ByteArrayLoadable {
        public byte[] result;

        public KeyChunk(DataSource dataSource, DataSpec dataSpec, int type, Format format,
                        int trackSelectionReason, Object trackSelectionData, byte[] data) {
            super(dataSource, dataSpec, type, format, trackSelectionReason, trackSelectionData, data);
        }
    }
}
