/*
 * Reads a whole resource into a byte array that grows as needed and, unless cancelled, stores a
 * copy trimmed to the bytes read in the result field. cancelLoad only sets a flag, and the read
 * loop checks that flag between reads.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayLoadable extends BaseChunk2 {
    /**
     * This is volatile so that a cancelLoad call from another thread is seen by the loop in load.
     */
    public volatile boolean cancelled;
    /**
     * This may be preset by the constructor and is used as the first buffer; load replaces it
     * whenever it grows.
     */
    public byte[] data;

    public ByteArrayLoadable(
            DataSource dataSource,
            DataSpec dataSpec,
            int type,
            Format format,
            int trackSelectionReason,
            Object trackSelectionData,
            byte[] data) {
        // Start and end times are unset.
        super(
                dataSource,
                dataSpec,
                type,
                format,
                trackSelectionReason,
                trackSelectionData,
                C.TIME_UNSET,
                C.TIME_UNSET);
        this.data = data;
    }

    @Override
    public final void load() throws IOException {
        try {
            statsDataSource.open(dataSpec);
            int bytesRead = 0;
            int limit = 0;
            // The loop ends at end of input (-1) or after a cancel, but a read already in progress
            // finishes first.
            while (bytesRead != -1 && !cancelled) {
                byte[] buffer = data;
                if (buffer == null) {
                    data = new byte[16384];
                } else if (buffer.length < limit + 16384) {
                    // The buffer grows by 16384 whenever less than 16384 bytes are free past
                    // limit, so each read has room for a full request. For example, length 16384
                    // and limit 10000 grows the buffer to 32768.
                    data = Arrays.copyOf(buffer, buffer.length + 16384);
                }
                bytesRead = statsDataSource.read(data, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            if (!cancelled) {
                byte[] buffer = data;
                ((SegmentSource.KeyChunk) this).result = Arrays.copyOf(buffer, limit);
            }
        } finally {
            // The source is closed on success, cancel and failure alike.
            ArrayUtil.closeQuietly(statsDataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }
}
