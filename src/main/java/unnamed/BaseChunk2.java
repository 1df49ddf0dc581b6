package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.StatsDataSource;

/** Base class for {@link Loader.Loadable} chunks of media data. */
public abstract class BaseChunk2 implements Loader.Loadable {

    /** The {@link DataSpec} that defines the data to be loaded. */
    public final DataSpec dataSpec;
    /** The type of the chunk. */
    public final int trackType;
    /** The format of the chunk. */
    public final Format trackFormat;
    /** The reason for the selection of this chunk. */
    public final int trackSelectionReason;
    /** Data associated with the selection of this chunk. */
    public final Object trackSelectionData;
    /** The start time of the media contained by the chunk. */
    public final long startTimeUs;
    /** The end time of the media contained by the chunk. */
    public final long endTimeUs;

    /** Wraps the source from which the data is loaded. */
    public final StatsDataSource statsDataSource;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param trackType See {@link #trackType}.
     * @param trackFormat See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param startTimeUs The start time of the media contained by the chunk, in microseconds.
     * @param endTimeUs The end time of the media contained by the chunk, in microseconds.
     */
    public BaseChunk2(
            DataSource dataSource,
            DataSpec dataSpec,
            int trackType,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        // Every load reads through this stats wrapper. It is built before dataSpec is checked.
        this.statsDataSource = new StatsDataSource(dataSource);
        // A null dataSpec throws a NullPointerException. No other argument is checked.
        if (dataSpec == null) {
            throw new NullPointerException();
        }
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        // Start and end times are stored as given. Nothing requires the start time to come before
        // the end time.
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
