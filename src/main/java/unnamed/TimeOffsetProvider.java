/*
 * Extends a SeekMap with a total length and a per-time offset. NoOffsetProvider is an unseekable
 * map of unknown duration that reports offset 0 and length -1.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;

public interface TimeOffsetProvider extends SeekMap {
    long getLengthUs();

    long getOffsetUs(long timeUs);

    class NoOffsetProvider extends SeekMap.Unseekable implements TimeOffsetProvider {
        public NoOffsetProvider() {
            super(C.TIME_UNSET, 0L);
        }

        @Override
        public long getOffsetUs(long timeUs) {
            return 0L;
        }

        @Override
        public long getLengthUs() {
            return -1L;
        }
    }
}
