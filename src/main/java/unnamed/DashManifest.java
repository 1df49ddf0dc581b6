/*
 * Holds the timing fields and periods of a DASH manifest and builds filtered copies of it. convert
 * keeps only the representations named by a list of stream keys and drops every period that no key
 * names. It moves each kept period's start and the total duration back by the summed length of the
 * dropped periods before them. A period's length comes from the next period's start, or from the
 * manifest duration for the last one.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.ServiceDescriptionElement;
import com.google.android.exoplayer2.source.dash.manifest.UtcTimingElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DashManifest implements ListConverter {

    public final long availabilityStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long suggestedPresentationDelayMs;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long publishTimeMs;

    public final UtcTimingElement utcTiming;
    public final ServiceDescriptionElement serviceDescription;
    public final Uri location;
    public final List<Period> periods;

    public DashManifest(
            long availabilityStartTimeMs,
            long durationMs,
            long minBufferTimeMs,
            boolean dynamic,
            long minUpdatePeriodMs,
            long timeShiftBufferDepthMs,
            long suggestedPresentationDelayMs,
            long publishTimeMs,
            UtcTimingElement utcTiming,
            ServiceDescriptionElement serviceDescription,
            Uri location,
            List<Period> periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        // A null list becomes an empty one, so getPeriodCount and convert need no null check.
        this.periods = periods == null ? Collections.emptyList() : periods;
    }

    public final int getPeriodCount() {
        return periods.size();
    }

    @Override
    public Object convert(List streamKeys) {
        // Keys are copied before sorting, so the caller's list is untouched. Sorting orders them
        // by period, then group, then track index, which makes each period's keys and each group's
        // keys contiguous.
        LinkedList<StreamKey> keys = new LinkedList<>(streamKeys);
        Collections.sort(keys);
        // The stopper is added after sorting, so it stays last. Its period index of -1 never
        // equals a loop index, which ends both inner loops and means peek never returns null.
        keys.add(new StreamKey(-1, -1, -1)); // Add a stopper key.
        ArrayList<Period> copyPeriods = new ArrayList<>();

        // Running total of dropped period lengths, subtracted from each kept period's start.
        long shiftMs = 0;
        for (int i = 0; i < getPeriodCount(); i++) {
            StreamKey key = keys.peek();
            // Example: periods start at 0, 10000 and 25000 ms, durationMs is 40000, and keys name
            // only period 1. Period 0 is dropped and adds 10000, so period 1 is kept with start 0.
            // Period 2 meets the stopper and adds 40000 - 25000 = 15000, and the new duration is
            // 40000 - 25000 = 15000.
            if (key.periodIndex != i) {
                long periodDurationMs = getPeriodDurationMs(i);
                // C.TIME_UNSET is treated as an unknown duration and is not added to the
                // shift.
                if (periodDurationMs != C.TIME_UNSET) {
                    shiftMs += periodDurationMs;
                }
                continue;
            }
            Period period = getPeriod(i);
            List<AdaptationSet> adaptationSets = period.adaptationSets;
            key = keys.poll();
            ArrayList<AdaptationSet> copyAdaptationSets = new ArrayList<>();
            // The outer loop builds one adaptation set per distinct group index in this period,
            // and the inner loop adds one representation per key, so a duplicate key copies the
            // same representation twice.
            do {
                int adaptationSetIndex = key.groupIndex;
                AdaptationSet adaptationSet = adaptationSets.get(adaptationSetIndex);
                List<Representation> representations = adaptationSet.representations;
                ArrayList<Representation> copyRepresentations = new ArrayList<>();
                do {
                    copyRepresentations.add(representations.get(key.trackIndex));
                    key = keys.poll();
                } while (key.periodIndex == i && key.groupIndex == adaptationSetIndex);
                copyAdaptationSets.add(
                        new AdaptationSet(
                                adaptationSet.id,
                                adaptationSet.type,
                                copyRepresentations,
                                adaptationSet.accessibilityDescriptors,
                                adaptationSet.essentialProperties,
                                adaptationSet.supplementalProperties));
            } while (key.periodIndex == i);
            // Add back the last key which doesn't belong to this period.
            keys.addFirst(key);
            // Event streams are passed on from the source period, while the adaptation sets are
            // new and hold only the kept representations.
            copyPeriods.add(
                    new Period(
                            period.id, period.startMs - shiftMs, copyAdaptationSets, period.eventStreams));
        }
        // An unknown total stays unknown. Otherwise it shrinks by every dropped length, including
        // periods after the last kept one.
        long newDurationMs = durationMs == C.TIME_UNSET ? C.TIME_UNSET : durationMs - shiftMs;

        return new DashManifest(
                availabilityStartTimeMs,
                newDurationMs,
                minBufferTimeMs,
                dynamic,
                minUpdatePeriodMs,
                timeShiftBufferDepthMs,
                suggestedPresentationDelayMs,
                publishTimeMs,
                utcTiming,
                serviceDescription,
                location,
                copyPeriods);
    }

    public final Period getPeriod(int index) {
        return periods.get(index);
    }

    public final long getPeriodDurationMs(int index) {
        // The last period runs to the manifest duration and is unknown when that is; any other
        // period ends where the next one starts.
        return index == periods.size() - 1
                ? (durationMs == C.TIME_UNSET ? C.TIME_UNSET : (durationMs - periods.get(index).startMs))
                : (periods.get(index + 1).startMs - periods.get(index).startMs);
    }

    public final long getPeriodDurationUs(int index) {
        // C.msToUs returns C.TIME_UNSET unchanged, so an unknown length stays unknown.
        return C.msToUs(getPeriodDurationMs(index));
    }
}
