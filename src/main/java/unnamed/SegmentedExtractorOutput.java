/*
 * Sits between an Extractor and per-track outputs so that one extractor can be reused across
 * seeks. seek must be called first: it initializes the extractor with this object as its output,
 * and later calls reseek it and rebind every track. The extractor creates tracks through track
 * until endTracks takes a snapshot of their formats. Each PendingTrackOutput forwards to a
 * provider's output or to its own SampleBuffer, and it remembers the last format so it can replay
 * that format when rebound.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import android.util.SparseArray;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public final class SegmentedExtractorOutput implements ExtractorOutput {
    public final int selectedTrackId;
    public final Format defaultFormat;
    public final Extractor sink;
    public boolean prepared;
    public final SparseArray<PendingTrackOutput> trackOutputs;
    public Format[] formats;
    public SeekMap seekMap;
    public SeekMapListener seekTarget;
    public long seekPositionUs;

    public SegmentedExtractorOutput(Extractor sink, int selectedTrackId, Format defaultFormat) {
        this.sink = sink;
        this.selectedTrackId = selectedTrackId;
        this.defaultFormat = defaultFormat;
        trackOutputs = new SparseArray<>();
    }

    public void seek(SeekMapListener trackProvider, long seekTimeUs, long trackOutputStartTimeUs) {
        seekTarget = trackProvider;
        seekPositionUs = trackOutputStartTimeUs;
        // A seekTimeUs of TIME_UNSET means no seek on the first call but a seek to 0 on later
        // calls.
        if (!prepared) {
            sink.init(this);
            if (seekTimeUs != C.TIME_UNSET) {
                sink.seek(0, seekTimeUs);
            }
            prepared = true;
            return;
        }
        sink.seek(0, seekTimeUs == C.TIME_UNSET ? 0 : seekTimeUs);
        for (int i = 0; i < trackOutputs.size(); i++) {
            trackOutputs.valueAt(i).bind(trackProvider, trackOutputStartTimeUs);
        }
    }

    @Override // unnamed.ExtractorOutput
    public TrackOutput track(int id, int type) {
        PendingTrackOutput trackOutput = trackOutputs.get(id);
        if (trackOutput == null) {
            // A new track id is allowed only while formats is still null, that is, before
            // endTracks.
            SignatureHasher.checkState(formats == null);
            // The override format applies when the track type equals selectedTrackId; binding at
            // once means delegate is set before the extractor writes.
            trackOutput = new PendingTrackOutput(id, type, type == selectedTrackId ? defaultFormat : null);
            trackOutput.bind(seekTarget, seekPositionUs);
            trackOutputs.put(id, trackOutput);
        }
        return trackOutput;
    }

    @Override // unnamed.ExtractorOutput
    public void endTracks() {
        // Formats follow SparseArray order, which is ascending track id, and are null for tracks
        // that never received a format.
        Format[] trackFormats = new Format[trackOutputs.size()];
        for (int i = 0; i < trackOutputs.size(); i++) {
            trackFormats[i] = trackOutputs.valueAt(i).format;
        }
        formats = trackFormats;
    }

    @Override // unnamed.ExtractorOutput
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    public static final class PendingTrackOutput implements TrackOutput {
        public final SampleBuffer buffer = new SampleBuffer();
        public final Format overrideFormat;
        public final int trackId;
        public final int trackType;
        public TrackOutput delegate;
        public Format format;
        public long startTimeUs;

        public PendingTrackOutput(int id, int type, Format overrideFormat) {
            this.trackId = id;
            this.trackType = type;
            this.overrideFormat = overrideFormat;
        }

        public void bind(SeekMapListener trackProvider, long startTimeUs) {
            // without a provider, samples go to the internal buffer
            if (trackProvider == null) {
                delegate = buffer;
                return;
            }
            this.startTimeUs = startTimeUs;
            // The cast requires the provider to be a TrackProvider; a format already seen is
            // replayed so the new output has it before any samples.
            this.delegate = ((TrackProvider) trackProvider).track(trackId, trackType);
            Format currentFormat = this.format;
            if (currentFormat != null) {
                this.delegate.format(currentFormat);
            }
        }

        @Override
        public void format(Format newFormat) {
            Format override = overrideFormat;
            if (override != null) {
                // Merges manifest details from the override into the extractor's format before
                // storing and forwarding it.
                newFormat = newFormat.copyWithManifestFormatInfo(override);
            }
            format = newFormat;
            delegate.format(newFormat);
        }

        @Override
        public int sampleData(PeekableInputReader source, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
            return delegate.sampleData(source, length, allowEndOfInput);
        }

        @Override
        public void sampleData(ParsableByteArray data, int length) {
            delegate.sampleData(data, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData encryptionData) {
            // Once a bound start time is reached, this sample and all later ones go to the
            // internal buffer instead of the provider's output until the next bind.
            if (startTimeUs != C.TIME_UNSET && timeUs >= startTimeUs) {
                delegate = buffer;
            }
            delegate.sampleMetadata(timeUs, flags, size, offset, encryptionData);
        }
    }

    public interface SeekMapListener {
    }
}
