/*
 * Declares the contract of a media source: event listeners are added and removed, prepareSource
 * starts delivering timelines to a SourceInfoListener, periods are created and released by
 * MediaPeriodId, and releaseSource detaches a listener. MediaPeriodId is a value type naming one
 * period, optionally an ad inside it.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public interface MediaSource {

    public interface SourceInfoListener {
        void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline);
    }

    void addEventListener(Handler handler, MediaSourceEventListener mediaSourceEventListener);

    MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    void prepareSource(SourceInfoListener sourceInfoListener, TransferListener mediaTransferListener);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource(SourceInfoListener sourceInfoListener);

    void removeEventListener(MediaSourceEventListener mediaSourceEventListener);

    /**
     * Identifies a period by its uid, plus an optional ad position, a time and the next ad group
     * index.
     */
    public static final class MediaPeriodId {
        public final int adGroupIndex;
        public final int adIndexInAdGroup;
        public final int nextAdGroupIndex;
        public final Object periodUid;
        public final long timeUs;

        /**
         * Constructors that omit ad or time values fill them with -1, so an id built here has
         * adGroupIndex -1 and isAd returns false.
         */
        public MediaPeriodId(Object periodUid) {
            this(periodUid, -1, -1, -1L, -1);
        }

        public MediaPeriodId(Object periodUid, long timeUs) {
            this(periodUid, -1, -1, timeUs, -1);
        }

        public MediaPeriodId(Object periodUid, long timeUs, int nextAdGroupIndex) {
            this(periodUid, -1, -1, timeUs, nextAdGroupIndex);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long timeUs) {
            this(periodUid, adGroupIndex, adIndexInAdGroup, timeUs, -1);
        }

        private MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long timeUs, int nextAdGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.timeUs = timeUs;
            this.nextAdGroupIndex = nextAdGroupIndex;
        }

        public boolean isAd() {
            return this.adGroupIndex != -1;
        }

        /**
         * Equal only when the class, periodUid and all four numeric fields match; periodUid must
         * be non-null because both equals and hashCode dereference it.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            MediaPeriodId other = (MediaPeriodId) obj;
            if (!this.periodUid.equals(other.periodUid) || this.adGroupIndex != other.adGroupIndex || this.adIndexInAdGroup != other.adIndexInAdGroup || this.timeUs != other.timeUs || this.nextAdGroupIndex != other.nextAdGroupIndex) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            // Mixes all five fields with the usual 31 multiplier; the cast keeps only the low 32
            // bits of timeUs, so times differing only in the high bits hash alike while equals
            // still tells them apart.
            return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.timeUs)) * 31) + this.nextAdGroupIndex;
        }
    }
}
