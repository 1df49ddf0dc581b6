package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import java.io.IOException;

/**
 * Finds the byte position for a target time by estimating a position, letting seekOperation read
 * there, and narrowing the lower or upper bound from its result. startSeek must run before
 * getNextSeekPosition.
 */
public abstract class BinarySearchSeeker {
    
    /**
     * Converts a seek time into the value used to estimate byte positions.
     */
    public interface TimestampConverter {
        
        long convert(long timestampToConvert);
        
    }
    
    /**
     * A {@link TimestampConverter} that returns its input unchanged.
     */
    public static final class IdentityTimestampConverter implements TimestampConverter {
        
        @Override
        public long convert(long timestampToConvert) {
            return timestampToConvert;
        }
        
    }
    
    /**
     * Operates on an input for a search.
     */
    public interface SeekOperation {
        
        /**
         * Reads the input at its current position and reports how the search should go on.
         *
         * @param input the {@link PeekableInputReader} to read from
         * @param offset the {@code dataStartPosition} of the current search state
         * @return Returns the {@link SeekResult} obtained after operating.
         * @throws IOException thrown if reading from the input fails
         * @throws InterruptedException thrown if interrupted
         */
        SeekResult seek(PeekableInputReader input, long offset) throws IOException, InterruptedException;
        
        /**
         * Called when the search ends.
         */
        void release();
        
    }
    
    /**
     * Represents the result of a seek operation.
     */
    public static final class SeekResult {
        
        /** A result of type {@link #TYPE_NOT_FOUND}. */
        public static final SeekResult NOT_FOUND = new SeekResult(SeekResult.TYPE_NOT_FOUND, C.TIME_UNSET, -1L);
        
        /** The search ends with a seek to {@link #position}. */
        public static final int TYPE_POSITION = 0;
        /** The upper bounds of the search are set to {@link #timeUs} and {@link #position}. */
        public static final int TYPE_FOUND = -1;
        /** The lower bounds of the search are set to {@link #timeUs} and {@link #position}. */
        public static final int TYPE_NEXT_SEARCH = -2;
        /** The search ends at the current estimated position. */
        public static final int TYPE_NOT_FOUND = -3;
        
        /** One of {@link #TYPE_POSITION}, {@link #TYPE_FOUND}, {@link #TYPE_NEXT_SEARCH} and
         * {@link #TYPE_NOT_FOUND}
         */
        public final int type;
        
        /**
         * The time value used to update the search bounds.
         */
        public final long timeUs;
        
        /**
         * The position to seek to, or the position used to update the search bounds.
         */
        public final long position;
        
        /**
         * getNextSeekPosition reads only position for this type.
         */
        public static SeekResult positionResult(long position) {
            return new SeekResult(TYPE_POSITION, C.TIME_UNSET, position);
        }
        
        public static SeekResult found(long timeUs, long position) {
            return new SeekResult(TYPE_FOUND, timeUs, position);
        }
        
        public static SeekResult nextSearchResult(long timeUs, long position) {
            return new SeekResult(TYPE_NEXT_SEARCH, timeUs, position);
        }
        
        public SeekResult(int type, long timeUs, long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }
        
    }
    
    /**
     * A seek map implementation using a binary search.
     */
    public static class SeekMapImpl implements SeekMap {
        
        public final TimestampConverter timestampConverter;
        public final long durationUs;
        public final long dataStartPosition;
        public final long dataEndPosition;
        public final long startTimeUs;
        public final long startTimePosition;
        public final long endTimePosition;
        
        public SeekMapImpl(
                TimestampConverter timestampConverter,
                long durationUs,
                long dataStartPosition,
                long dataEndPosition,
                long startTimeUs,
                long startTimePosition,
                long endTimePosition) {
            this.timestampConverter = timestampConverter;
            this.durationUs = durationUs;
            this.dataStartPosition = dataStartPosition;
            this.dataEndPosition = dataEndPosition;
            this.startTimeUs = startTimeUs;
            this.startTimePosition = startTimePosition;
            this.endTimePosition = endTimePosition;
        }
        
        @Override
        public boolean isSeekable() {
            return true;
        }
        
        @Override
        public long getDurationUs() {
            return durationUs;
        }
        
        /**
         * Estimates without searching; the seek map's values fill estimatePosition's slots in the
         * same order that startSeek gives SearchState.
         */
        @Override
        public SeekMap.SeekPoints getSeekPoints(long timeUs) {
            long targetTimePosition = timestampConverter.convert(timeUs);
            long estimatedPosition = SearchState.estimatePosition(targetTimePosition,
                    dataStartPosition, dataEndPosition, startTimeUs, startTimePosition, endTimePosition);
            return new SeekMap.SeekPoints(new SeekPoint(timeUs, estimatedPosition));
        }
        
    }
    
    /**
     * 1024 * 256 = 262144 bytes; forward gaps up to this size are skipped by reading instead of
     * seeking.
     */
    private static final long SEEK_PREROLL_SIZE = 1024 * 256;
    
    public final SeekOperation seekOperation;
    public final SeekMapImpl seekMap;
    public final int timestampSearchBytes;
    
    public SearchState searchState;
    
    public BinarySearchSeeker(
            TimestampConverter timestampConverter,
            SeekOperation seekOperation,
            long durationUs,
            long dataStartPosition,
            long dataEndPosition,
            long startTimeUs,
            long startTimePosition,
            long endTimePosition,
            int approxBytesPerFrame) {
        this.seekOperation = seekOperation;
        // The search stops once the bound range is no wider than this many bytes.
        this.timestampSearchBytes = approxBytesPerFrame;
        this.seekMap =
                new SeekMapImpl(
                        timestampConverter,
                        durationUs,
                        dataStartPosition,
                        dataEndPosition,
                        startTimeUs,
                        startTimePosition,
                        endTimePosition);
    }
    
    /**
     * Continues the search.
     *
     * @param input The {@link PeekableInputReader} from which data should be peeked.
     * @param seekPositionHolder Receives the position to seek to when 1 is returned.
     * @return 0 if the input is already at the position to continue from, or 1 if a seek to the
     *     position set in {@code seekPositionHolder} is needed.
     * @throws IOException If an error occurs reading from the input.
     * @throws InterruptedException If the thread is interrupted.
     */
    public int getNextSeekPosition(PeekableInputReader input, PositionHolder seekPositionHolder)
            throws InterruptedException, IOException {
        SeekOperation seekOperation = this.seekOperation;
        Assertions.checkStateNotNull(seekOperation);
        while (true) {
            SearchState searchState = this.searchState;
            Assertions.checkStateNotNull(searchState);
            long currentSearchPosition = searchState.estimatedPosition;
            long currentSearchRangeStartPosition = searchState.lowerPosition;
            long currentSearchRangeEndPosition = searchState.upperPosition;
            // Once the range is this small, the search ends and the reader goes to the lower
            // bound.
            if (currentSearchRangeEndPosition - currentSearchRangeStartPosition
                    <= timestampSearchBytes) {
                resetSearch(
                        /* foundTargetFrame= */ false, currentSearchRangeStartPosition);
                return seekToPosition(
                        input, currentSearchRangeStartPosition, seekPositionHolder);
            }
            // When the estimate is behind the reader or more than 262144 bytes ahead, the caller
            // seeks; the next call re-enters this loop with the same state, and the skip then
            // succeeds.
            if (!trySkipTo(input, currentSearchPosition)) {
                return seekToPosition(input, currentSearchPosition, seekPositionHolder);
            }
            input.readPosition = 0;
            // Passes the value in searchState.dataStartPosition, which startSeek fills with the
            // converted target time.
            SeekResult searchResult = seekOperation.seek(input, searchState.dataStartPosition);
            switch (searchResult.type) {
                case SeekResult.TYPE_NOT_FOUND:
                    resetSearch(
                            /* foundTargetFrame= */ false, currentSearchPosition);
                    return seekToPosition(input, currentSearchPosition, seekPositionHolder);
                case SeekResult.TYPE_POSITION:
                    resetSearch(
                            /* foundTargetFrame= */ true, searchResult.position);
                    // Skipping when close lets seekToPosition return 0; otherwise the caller gets
                    // 1 and seeks.
                    trySkipTo(input, searchResult.position);
                    return seekToPosition(input, searchResult.position, seekPositionHolder);
                case SeekResult.TYPE_FOUND:
                    // The result becomes the new upper bound, and the estimate is recomputed in
                    // the narrowed range before the loop reads again.
                    searchState.upperTimeUs = searchResult.timeUs;
                    searchState.upperPosition = searchResult.position;
                    searchState.estimatedPosition = SearchState.estimatePosition(
                            searchState.dataStartPosition, searchState.lowerTimeUs, searchState.upperTimeUs,
                            searchState.lowerPosition, searchState.upperPosition, searchState.dataEndPosition);
                    break;
                case SeekResult.TYPE_NEXT_SEARCH:
                    // Same as the case above, but moving the lower bound.
                    searchState.lowerTimeUs = searchResult.timeUs;
                    searchState.lowerPosition = searchResult.position;
                    searchState.estimatedPosition = SearchState.estimatePosition(
                            searchState.dataStartPosition, searchState.lowerTimeUs, searchState.upperTimeUs,
                            searchState.lowerPosition, searchState.upperPosition, searchState.dataEndPosition);
                    break;
                default:
                    throw new IllegalStateException("Invalid case");
            }
        }
    }
    
    /**
     * Starts a search for the given time, unless a search for that time is already in progress.
     *
     * @param targetTimeUs The target timestamp for the seek, in microseconds.
     */
    public final void startSeek(long targetTimeUs) {
        // A repeated call for the same target keeps the search in progress instead of restarting
        // it.
        if (searchState != null && searchState.targetTimeUs == targetTimeUs) {
            return;
        }
        // Arguments bind by position: the converted target lands in dataStartPosition,
        // seekMap.dataStartPosition in lowerTimeUs, dataEndPosition in upperTimeUs, startTimeUs in
        // lowerPosition, startTimePosition in upperPosition, endTimePosition in dataEndPosition.
        searchState = new SearchState(
                /* targetTimeUs= */ targetTimeUs,
                seekMap.timestampConverter.convert(targetTimeUs),
                seekMap.dataStartPosition,
                seekMap.dataEndPosition,
                seekMap.startTimeUs,
                seekMap.startTimePosition,
                seekMap.endTimePosition);
    }
    
    /**
     * Ends the current search and releases the seek operation.
     */
    public final void resetSearch(boolean foundTargetFrame, long resultPosition) {
        // Clearing the state makes isSearching false and lets startSeek begin anew, even for the
        // same target. Every path that ends a search runs release.
        this.searchState = null;
        this.seekOperation.release();
    }
    
    public final boolean isSearching() {
        return searchState != null;
    }
    
    // Returns 0 if the input is already at the position, else stores it in the holder and returns 1.
    public final int seekToPosition(
            PeekableInputReader input,
            long position,
            PositionHolder seekPositionHolder) {
        // 0 means the reader is already there; the holder is left unchanged.
        if (position == input.streamPosition) {
            return 0;
        }
        seekPositionHolder.position = position;
        return 1;
    }
    
    public final boolean trySkipTo(PeekableInputReader input, long position)
            throws IOException, InterruptedException {
        // A negative value means the position is behind the reader, which cannot skip backwards.
        // The int cast is in range because bytesToSkip is at most 262144.
        long bytesToSkip = position - input.streamPosition;
        if (bytesToSkip >= 0 && bytesToSkip <= SEEK_PREROLL_SIZE) {
            input.skipFully((int) bytesToSkip);
            return true;
        }
        return false;
    }
    
    public static class SearchState {
        public final long targetTimeUs;
        public final long dataStartPosition;
        public final long dataEndPosition;
        
        public long lowerPosition;
        public long lowerTimeUs;
        public long upperPosition;
        public long upperTimeUs;
        public long estimatedPosition;
        
        public SearchState(
                long targetTimeUs,
                long dataStartPosition,
                long lowerTimeUs,
                long upperTimeUs,
                long lowerPosition,
                long upperPosition,
                long dataEndPosition) {
            this.targetTimeUs = targetTimeUs;
            this.dataStartPosition = dataStartPosition;
            this.dataEndPosition = dataEndPosition;
            this.lowerTimeUs = lowerTimeUs;
            this.lowerPosition = lowerPosition;
            this.upperTimeUs = upperTimeUs;
            this.upperPosition = upperPosition;
            this.estimatedPosition =
                    estimatePosition(
                            dataStartPosition, lowerTimeUs, upperTimeUs, lowerPosition, upperPosition, dataEndPosition);
        }
        
        /**
         * Linear interpolation, pulled back by a twentieth of the offset and kept within
         * [lowerPosition, upperPosition - 1]. Example: time 0..10000, bytes 1000..11000, target
         * 5000, adjustment 0 gives ratio 1.0, offset 5000 and result 1000 + 5000 - 250 = 5750.
         */
        public static long estimatePosition(
                long targetTimePosition,
                long lowerTimePosition,
                long upperTimePosition,
                long lowerPosition,
                long upperPosition,
                long adjustment) {
            // If either range is one unit wide or less, no ratio is formed and lowerPosition is
            // returned, so the divisor is never zero.
            if (lowerPosition + 1 < upperPosition && lowerTimePosition + 1 < upperTimePosition) {
                float timePositionToBytePositionRatio = (float) (upperPosition - lowerPosition) / (upperTimePosition - lowerTimePosition);
                long byteOffsetFromLowerToTarget = (long) ((targetTimePosition - lowerTimePosition) * timePositionToBytePositionRatio);
                long estimatedBytePosition =
                        lowerPosition + byteOffsetFromLowerToTarget - adjustment - byteOffsetFromLowerToTarget / 20;
                // Clamping to upperPosition - 1 keeps the estimate below the upper bound even when
                // the target lies outside the time range.
                return ArrayUtil.constrainValue(estimatedBytePosition, lowerPosition, upperPosition - 1);
            }
            return lowerPosition;
        }
        
    }
    
}
