/*
 * Loads a media-initialization chunk into an extractor, resuming where an earlier attempt stopped.
 * load() opens statsDataSource at the spec's start offset by bytesLoaded and feeds it to the
 * extractor held by extractorHolder. Reading goes on until the extractor stops returning
 * RESULT_CONTINUE or cancelLoad() sets the volatile cancelled flag from another thread. Progress
 * is written back to bytesLoaded even when reading fails, so the next load() call continues from
 * that byte.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class DataLoadTask extends BaseChunk2 {

    /**
     * Shared position holder passed to every extractor read; load() fails on a seek result, so
     * nothing written into it is followed.
     */
    public static final PositionHolder FACTORY = new PositionHolder();

    /**
     * Passed to extractorHolder.seek on the first load attempt, so it must be assigned before
     * load() runs.
     */
    public SegmentedExtractorOutput.SeekMapListener output;
    /**
     * Bytes already consumed, counted from dataSpec.position; zero means no attempt has read
     * anything yet.
     */
    public long bytesLoaded;
    public volatile boolean cancelled;
    public final SegmentedExtractorOutput extractorHolder;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param trackFormat See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param extractorHolder A {@link SegmentedExtractorOutput} used to extract sample data from the loaded data.
     */
    public DataLoadTask(
            DataSource dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            SegmentedExtractorOutput extractorHolder
    ) {

        super(
                dataSource,
                dataSpec,
                C.DATA_TYPE_MEDIA_INITIALIZATION,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                C.TIME_UNSET,
                C.TIME_UNSET
        );

        this.extractorHolder = extractorHolder;
    }


    // Loadable implementation
    @Override
    public void cancelLoad() {

        cancelled = true;
    }

    @Override
    public void load() throws IOException {

        // Only a fresh load resets the extractor; a retry after a partial read keeps the
        // extractor's state and continues from bytesLoaded.
        if(bytesLoaded == 0) {

            extractorHolder.seek(output, C.TIME_UNSET, C.TIME_UNSET);

        }

        try {

            // Skips bytes read by an earlier attempt, e.g. a spec at 1000 with 500 bytes loaded
            // opens at 1500.
            DataSpec loadDataSpec = dataSpec.subrange(bytesLoaded);

            PeekableInputReader input = new PeekableInputReader(
                    statsDataSource,
                    loadDataSpec.position,
                    statsDataSource.open(loadDataSpec)
            );

            try {

                Extractor extractor = extractorHolder.sink;
                int result = Extractor.RESULT_CONTINUE;
                // Cancellation is polled between reads, so one read call still completes after
                // cancelLoad().
                while(result == Extractor.RESULT_CONTINUE && !cancelled) {

                    result = extractor.read(input, FACTORY);

                }

                // Initialization data is read strictly in order; a seek request from the extractor
                // throws IllegalStateException.
                Assertions.checkState(result != Extractor.RESULT_SEEK);

            } catch (InterruptedException e) {
                // load() may only throw IOException, so thread interruption is reported as
                // InterruptedIOException.
                throw new InterruptedIOException();
            } finally {

                // Runs even when a read throws; e.g. dataSpec.position 1000 and stream position
                // 1800 store 800.
                bytesLoaded = input.streamPosition - dataSpec.position;

            }

        } finally {

            // Closes the source even when opening or reading failed.
            ArrayUtil.closeQuietly(statsDataSource);

        }
    }
}
