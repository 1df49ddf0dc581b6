/*
 * Describes a media chunk that carries a sequence index on top of BaseChunk2, always passing the
 * fixed value 1 as the parent's third constructor argument.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.Format;

public abstract class BaseChunk extends BaseChunk2 {
  public final long chunkIndex;

  public BaseChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
    super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
    if (trackFormat == null) {
      throw null;
    }
    this.chunkIndex = chunkIndex;
  }

  public long getNextChunkIndex() {
    // An index of -1 stays -1 as the next index; otherwise the next index is one more, so chunk 7
    // yields 8.
    return chunkIndex != -1L ? chunkIndex + 1 : -1L;
  }

  public abstract boolean isLoadFinished();

}
