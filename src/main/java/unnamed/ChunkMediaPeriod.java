/*
 * Serves one period of chunked media to a player. The constructor turns each manifest adaptation
 * set into a TrackGroup, and selectTracks creates, keeps or releases one ChunkSampleStream per
 * selection slot. All current streams are wrapped in a single CompositeSequenceableLoader, which
 * handles loading, position, playing-state and duration calls, so it is rebuilt whenever the
 * stream set changes. prepare completes at once, because the tracks are already known from the
 * manifest.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import java.io.IOException;
import java.util.ArrayList;

public final class ChunkMediaPeriod implements
        MediaPeriod,
        PlaybackControl.Listener {

    public MediaPeriod.Callback callback;
    /**
     * The streams for the current selection, replaced as a whole by selectTracks; the array is
     * empty until the first selection.
     */
    public ChunkSampleStream<SsChunkSource>[] sampleStreams;
    /**
     * Must be rebuilt whenever sampleStreams is reassigned, or it would go on driving the previous
     * set of streams.
     */
    public PlaybackControl sequenceableLoader;
    public ManifestInfo trackGroupArray;
    public final TrackGroupArray trackGroups;
    public final SsChunkSource.Factory chunkSourceFactory;
    public final TransferListener transferListener;
    public final CompositeSequenceableLoaderFactory compositeFactory;
    public final LoaderErrorThrower loaderErrorThrower;
    public final DrmSessionManager<?> drmSessionManager;
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadErrorHandlingPolicy eventListener;
    public final Allocator allocator;
    /**
     * Set by the first readDiscontinuity call, so readingStarted is dispatched only once.
     */
    public boolean prepared;

    public ChunkMediaPeriod(
                      ManifestInfo trackGroupArray,
                      SsChunkSource.Factory chunkSourceFactory,
                      TransferListener transferListener,
                      CompositeSequenceableLoaderFactory compositeFactory,
                      DrmSessionManager<?> drmSessionManager,
                      LoadErrorHandlingPolicy eventListener,
                      MediaSourceEventListener.EventDispatcher eventDispatcher,
                      LoaderErrorThrower loaderErrorThrower,
                      Allocator allocator) {
        this.trackGroupArray = trackGroupArray;
        this.chunkSourceFactory = chunkSourceFactory;
        this.transferListener = transferListener;
        this.loaderErrorThrower = loaderErrorThrower;
        this.drmSessionManager = drmSessionManager;
        this.eventListener = eventListener;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;
        this.compositeFactory = compositeFactory;
        // Builds one TrackGroup per adaptation set, in manifest order, so each group's index in
        // trackGroups equals its adaptation set index. selectTracks relies on this to find the
        // adaptation set id.
        TrackGroup[] trackGroups = new TrackGroup[trackGroupArray.adaptationSets.length];
        for (int i = 0; i < trackGroupArray.adaptationSets.length; i++) {
            Format[] manifestFormats = trackGroupArray.adaptationSets[i].formats;
            Format[] exposedFormats = new Format[manifestFormats.length];
            for (int j = 0; j < manifestFormats.length; j++) {
                Format manifestFormat = manifestFormats[j];
                // A format with DRM init data is copied with the crypto type that the session
                // manager reports for it; any other format is exposed unchanged.
                exposedFormats[j] =
                        manifestFormat.drmInitData != null
                                ? manifestFormat.copyWithExoMediaCryptoType(
                                drmSessionManager.getExoMediaCryptoType(manifestFormat.drmInitData))
                                : manifestFormat;

            }
            trackGroups[i] = new TrackGroup(exposedFormats);
        }
        this.trackGroups = new TrackGroupArray(trackGroups);
        // Starts with no streams, so the composite loader and the per-stream loops work before any
        // selection is made.
        this.sampleStreams = new ChunkSampleStream[0];
        this.sequenceableLoader = new CompositeSequenceableLoader(sampleStreams);
        eventDispatcher.mediaPeriodCreated();
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, TimeRange seekParameters) {
        // The first stream whose primary track type is 2 decides the adjustment; if there is none,
        // positionUs comes back unchanged.
        for (ChunkSampleStream<SsChunkSource> sampleStream : sampleStreams) {
            // 2 is the video track type.
            if (sampleStream.primaryTrackType == 2) {
                return sampleStream.chunkSource
                        .getAdjustedSeekPositionUs(positionUs, seekParameters);
            }
        }
        return positionUs;
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        ArrayList streamList = new ArrayList();
        // selections, mayRetainStreamFlags, streams and streamResetFlags are indexed together, and
        // streams is updated in place for the caller.
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null) {
                ChunkSampleStream stream = (ChunkSampleStream<SsChunkSource>) streams[i];
                // Releases and clears a slot's stream when the slot has no selection or may not
                // keep it; otherwise the stream's chunk source takes the new selection and the
                // stream is kept.
                if (selections[i] == null || !mayRetainStreamFlags[i]) {
                    stream.release(null);
                    streams[i] = null;
                } else {
                    ((SsChunkSource) stream.chunkSource).updateSelection(selections[i]);
                    streamList.add(stream);
                }
            }

            // Runs after the release step, so a slot cleared above that still has a selection gets
            // a fresh stream in the same pass.
            if (streams[i] == null && selections[i] != null) {
                TrackSelection trackSelection = selections[i];
                // Because indices line up by construction, this index also picks the adaptation
                // set whose id the new stream receives.
                int trackGroupIndex = trackGroups.indexOf(trackSelection.getTrackGroup());
                SsChunkSource chunkSource =
                        chunkSourceFactory.createChunkSource(
                                loaderErrorThrower, trackGroupArray, trackGroupIndex, trackSelection, transferListener);
                ChunkSampleStream<SsChunkSource> stream =
                        new ChunkSampleStream<>(
                                trackGroupArray.adaptationSets[trackGroupIndex].id,
                                null,
                                null,
                                chunkSource,
                                this,
                                allocator,
                                positionUs,
                                drmSessionManager,
                                eventListener,
                                eventDispatcher);
                streamList.add(stream);
                streams[i] = stream;
                // Marks the slot as new, so the caller knows this stream starts fresh at
                // positionUs.
                streamResetFlags[i] = true;
            }
        }

        // The kept and new streams, in slot order, replace the previous array, and the composite
        // loader is rebuilt over exactly these streams.
        sampleStreams = new ChunkSampleStream[streamList.size()];
        streamList.toArray(sampleStreams);
        sequenceableLoader = new CompositeSequenceableLoader(sampleStreams);

        // Always returns the requested position; the start position is not adjusted here.
        return positionUs;
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        for (ChunkSampleStream<SsChunkSource> sampleStream : sampleStreams) {
            sampleStream.discardBuffer(positionUs, toKeyframe);
        }
    }

    @Override
    public void prepare(Callback callback, long positionUs) {
        this.callback = callback;
        // Reports preparation synchronously, since the track groups were built in the constructor.
        // The callback stored here is later used by onContinueLoadingRequested, so prepare must
        // come first.
        callback.onPrepared(this);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        loaderErrorThrower.maybeThrowError();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return sequenceableLoader.continueLoading(positionUs);
    }

    @Override
    public long getPosition() {
        return sequenceableLoader.getPosition();
    }

    @Override
    public void setPosition(long position) {
        sequenceableLoader.setPosition(position);
    }

    @Override
    public boolean isPlaying() {
        return sequenceableLoader.isPlaying();
    }

    @Override
    public long readDiscontinuity() {
        // Only the first call dispatches readingStarted; every call returns C.TIME_UNSET.
        if (!prepared) {
            eventDispatcher.readingStarted();
            prepared = true;
        }

        // No discontinuity: unset time.
        return C.TIME_UNSET;
    }

    @Override
    public long getDuration() {
        return sequenceableLoader.getDuration();
    }

    @Override
    public long seekToUs(long positionUs) {
        // Seeks every stream to the same position and returns that position unchanged.
        for (ChunkSampleStream<SsChunkSource> sampleStream : sampleStreams) {
            sampleStream.seekToUs(positionUs);
        }
        return positionUs;
    }

    @Override
    public void onContinueLoadingRequested(PlaybackControl source) {
        ChunkSampleStream stream = (ChunkSampleStream<SsChunkSource>) source;
        // Forwards each request to the callback stored by prepare, naming this period rather than
        // the individual stream as the source.
        callback.onContinueLoadingRequested(this);
    }

}
