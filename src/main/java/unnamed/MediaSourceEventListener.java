/*
 * Declares the listener type for media source events and the classes that carry event data.
 * EventDispatcher holds listener and handler pairs plus a window index, an optional media period
 * id and a millisecond time offset. Most dispatch methods build their event data and then, for
 * each pair, run a callback on that pair's handler thread through postOrRun. The callback casts
 * the listener to EventRouter, may update the router's MediaPeriodQueueTracker, calls onEvent with
 * the window index and period id, and then notifies each of the router's observers;
 * mediaPeriodReleased instead calls onPeriodReleased, and dispatchMediaPeriodStarted runs on the
 * calling thread.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Interface for callbacks to be notified of {@link MediaSource} events. */
public interface MediaSourceEventListener {

  /**
   * Holds {@link MediaSourceEventListener}s with their event handlers and dispatches events to
   * them. A callback runs directly when dispatched on its handler's thread, otherwise it is posted
   * to that handler.
   */
  final class EventDispatcher {

    /**
     * Pairs a listener with the handler whose thread must run its callbacks.
     */
    public static final class ListenerHolder {

      public final Handler handler;
      public final MediaSourceEventListener listener;

      public ListenerHolder(Handler handler, MediaSourceEventListener listener) {
        this.handler = handler;
        this.listener = listener;
      }
    }

    /**
     * Iteration over a CopyOnWriteArrayList works on a snapshot, so a dispatch loop is not
     * disturbed when listeners are added or removed during it.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    /**
     * Passed to every EventRouter.onEvent call, and used as the window of a created period that
     * the tracker's timeline does not contain.
     */
    public final int windowIndex;
    /**
     * Null for the default constructor; mediaPeriodCreated, mediaPeriodReleased and
     * readingMediaPeriodChanged reject null, while the load and format events pass it on as it is.
     */
    @Nullable public final MediaSource.MediaPeriodId mediaPeriodId;
    /**
     * Added by adjustMediaTime to every media time that is set.
     */
    public final long mediaTimeOffsetMs;

    /** Creates an event dispatcher without listeners, media period and time offset. */
    public EventDispatcher() {
      listeners = new CopyOnWriteArrayList<>();
      windowIndex = 0;
      mediaPeriodId = null;
      mediaTimeOffsetMs = 0;
    }

    /**
     * Stores the given list itself, so listeners added to it later are also reached by this
     * dispatcher.
     */
    public EventDispatcher(
        CopyOnWriteArrayList<ListenerHolder> listeners,
        int windowIndex,
        @Nullable MediaSource.MediaPeriodId mediaPeriodId,
        long mediaTimeOffsetMs) {
      this.listeners = listeners;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
      this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    /**
     * Converts microseconds to milliseconds and adds the offset, passing C.TIME_UNSET through
     * unchanged; e.g. 2,500,000 us with an offset of 1000 ms gives 3500 ms.
     */
    public final long adjustMediaTime(long mediaTimeUs) {
      long mediaTimeMs = C.usToMs(mediaTimeUs);
      return mediaTimeMs == C.TIME_UNSET ? C.TIME_UNSET : mediaTimeOffsetMs + mediaTimeMs;
    }

    /** Dispatches a media period created event. */
    public void mediaPeriodCreated() {
      // Fails before any listener is reached when the dispatcher has no period id; the local copy
      // is what each callback captures.
      final MediaSource.MediaPeriodId mediaPeriodId = Assertions.checkNotNull(this.mediaPeriodId);
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        // Runs inline when already on the handler's thread, otherwise later in that handler's
        // queue.
        postOrRun(listenerHolder.handler, () -> {
          // Every listener must be an EventRouter; any other type throws ClassCastException on the
          // handler's thread.
          EventRouter router = (EventRouter) listener;
          EventRouter.MediaPeriodQueueTracker tracker = router.mediaPeriodQueueTracker;
          // Periods unknown to the current timeline are recorded against the empty timeline.
          int periodIndex = tracker.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
          // When the uid is absent, the period is recorded with this dispatcher's window index
          // rather than a window looked up in the timeline.
          boolean isInTimeline = periodIndex != -1;
          EventRouter.MediaPeriodInfo mediaPeriodInfo =
              new EventRouter.MediaPeriodInfo(
                  mediaPeriodId,
                  isInTimeline ? tracker.timeline : Timeline.EMPTY,
                  isInTimeline
                      ? tracker.timeline.getPeriod(periodIndex, tracker.period).windowIndex
                      : windowIndex);
          // The info is both queued and indexed by id, so readingMediaPeriodChanged can later find
          // it by id.
          tracker.mediaPeriodInfoQueue.add(mediaPeriodInfo);
          tracker.mediaPeriodIdToInfo.put(mediaPeriodId, mediaPeriodInfo);
          // lastPlayingMediaPeriod always becomes the head of the queue, the oldest period still
          // queued.
          tracker.lastPlayingMediaPeriod = tracker.mediaPeriodInfoQueue.get(0);
          // Only the first queued period becomes the playing period, and only once the tracker has
          // a non-empty timeline.
          if (tracker.mediaPeriodInfoQueue.size() == 1 && !tracker.timeline.isEmpty()) {
            tracker.playingMediaPeriod = tracker.lastPlayingMediaPeriod;
          }
          // Tracker state is updated before onEvent and the observers run, so they see the new
          // period.
          router.onEvent(windowIndex, mediaPeriodId);
          for (MediaSourceObserver observer : router.observers) {
            observer.onMediaPeriodCreated();
          }
        });
      }
    }

    /** Dispatches a media period released event. */
    public void mediaPeriodReleased() {
      // Same non-null rule as mediaPeriodCreated.
      final MediaSource.MediaPeriodId mediaPeriodId = Assertions.checkNotNull(this.mediaPeriodId);
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        // This callback touches no tracker field and notifies no observer here; it calls
        // onPeriodReleased instead of onEvent.
        postOrRun(listenerHolder.handler, () ->
                ((EventRouter)listener)
                .onPeriodReleased(
                        windowIndex,
                        mediaPeriodId));
      }
    }

    /** Dispatches a load started event. */
    public void loadStarted(
        DataSpec dataSpec,
        int dataType,
        long elapsedRealtimeMs) {
      // Short form: all track details are filled with unknown or unset values.
      loadStarted(
          dataSpec,
          dataType,
          C.TRACK_TYPE_UNKNOWN,
          /* trackFormat= */ null,
          C.SELECTION_REASON_UNKNOWN,
          /* trackSelectionData= */ null,
          /* mediaStartTimeMs= */ C.TIME_UNSET,
          /* mediaEndTimeMs= */ C.TIME_UNSET,
          elapsedRealtimeMs);
    }

    /** Dispatches a load started event. */
    public void loadStarted(
            DataSpec dataSpec,
            int dataType,
            int trackType,
            @Nullable Format trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long mediaStartTimeMs,
            long mediaEndTimeMs,
            long elapsedRealtimeMs) {
      // Built from the spec's own URI with empty headers and zero duration and bytes.
      LoadEventInfo loadEventInfo =
              new LoadEventInfo(
                      dataSpec,
                      dataSpec.uri,
                      Collections.emptyMap(),
                      elapsedRealtimeMs,
                      /* loadDurationMs= */ 0,
                      /* bytesLoaded= */ 0);
      // Both media times go through adjustMediaTime, so unset times stay C.TIME_UNSET.
      MediaLoadData mediaLoadData = new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, adjustMediaTime(mediaStartTimeMs), adjustMediaTime(mediaEndTimeMs));
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        postOrRun(
                listenerHolder.handler,
                () -> {
                  ((EventRouter) listener).onEvent(windowIndex, mediaPeriodId);
                  // Observers hear of the event only after onEvent has run for the router.
                  for (MediaSourceObserver observer : ((EventRouter)listener).observers) {
                      observer.onLoadStarted();
                    }
                });
      }
    }

    /** Dispatches a load completed event. */
    public void loadCompleted(
        DataSpec dataSpec,
        Uri responseUri,
        Map<String, List<String>> responseHeaders,
        int dataType,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded) {
      // Short form that forwards the load details and marks all track details unknown or unset.
      loadCompleted(
          dataSpec,
          responseUri,
          responseHeaders,
          dataType,
          C.TRACK_TYPE_UNKNOWN,
          /* trackFormat= */ null,
          C.SELECTION_REASON_UNKNOWN,
          /* trackSelectionData= */ null,
          /* mediaStartTimeMs= */ C.TIME_UNSET,
          /* mediaEndTimeMs= */ C.TIME_UNSET,
          elapsedRealtimeMs,
          loadDurationMs,
          bytesLoaded);
    }

    /** Dispatches a load completed event. */
    public void loadCompleted(
        DataSpec dataSpec,
        Uri responseUri,
        Map<String, List<String>> responseHeaders,
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded) {
      // Unlike loadStarted, this records the response URI and headers and the load's actual
      // duration and byte count.
      LoadEventInfo loadEventInfo =
          new LoadEventInfo(
              dataSpec,
              responseUri,
              responseHeaders,
              elapsedRealtimeMs,
              loadDurationMs,
              bytesLoaded);
      MediaLoadData mediaLoadData =
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              adjustMediaTime(mediaStartTimeMs),
              adjustMediaTime(mediaEndTimeMs));
      // Each listener gets its own callback, posted or run inline according to its handler.
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        postOrRun(
                listenerHolder.handler,
                () -> {
                  ((EventRouter) listener).onEvent(windowIndex, mediaPeriodId);
                  for (MediaSourceObserver observer : ((EventRouter)listener).observers) {
                      observer.onLoadCompleted();
                    }
                });
      }
    }

    /** Dispatches a load canceled event. */
    public void loadCanceled(
        DataSpec dataSpec,
        Uri responseUri,
        Map<String, List<String>> responseHeaders,
        int dataType,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded) {
      // Short form with unknown track type and selection reason and unset media times.
      loadCanceled(
          dataSpec,
          responseUri,
          responseHeaders,
          dataType,
          C.TRACK_TYPE_UNKNOWN,
          /* trackFormat= */ null,
          C.SELECTION_REASON_UNKNOWN,
          /* trackSelectionData= */ null,
          /* mediaStartTimeMs= */ C.TIME_UNSET,
          /* mediaEndTimeMs= */ C.TIME_UNSET,
          elapsedRealtimeMs,
          loadDurationMs,
          bytesLoaded);
    }

    /** Dispatches a load canceled event. */
    public void loadCanceled(
        DataSpec dataSpec,
        Uri responseUri,
        Map<String, List<String>> responseHeaders,
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded) {
      // Carries the response and transfer figures of the canceled load.
      LoadEventInfo loadEventInfo =
          new LoadEventInfo(
              dataSpec,
              responseUri,
              responseHeaders,
              elapsedRealtimeMs,
              loadDurationMs,
              bytesLoaded);
      MediaLoadData mediaLoadData =
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              adjustMediaTime(mediaStartTimeMs),
              adjustMediaTime(mediaEndTimeMs));
      // Same order as the other load events: onEvent, then onLoadCanceled for each observer.
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        postOrRun(
            listenerHolder.handler,
            () -> {
              ((EventRouter) listener).onEvent(windowIndex, mediaPeriodId);

                for (MediaSourceObserver observer : ((EventRouter)listener).observers) {
                    observer.onLoadCanceled();
                }
            });
      }
    }

    /** Dispatches a load error event. */
    public void loadError(
        DataSpec dataSpec,
        Uri responseUri,
        Map<String, List<String>> responseHeaders,
        int dataType,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded,
        IOException error,
        boolean wasCanceled) {
      // Short form that also forwards the error and the wasCanceled flag unchanged.
      loadError(
          dataSpec,
          responseUri,
          responseHeaders,
          dataType,
          C.TRACK_TYPE_UNKNOWN,
          /* trackFormat= */ null,
          C.SELECTION_REASON_UNKNOWN,
          /* trackSelectionData= */ null,
          /* mediaStartTimeMs= */ C.TIME_UNSET,
          /* mediaEndTimeMs= */ C.TIME_UNSET,
          elapsedRealtimeMs,
          loadDurationMs,
          bytesLoaded,
          error,
          wasCanceled);
    }

    /** Dispatches a load error event. */
    public void loadError(
        DataSpec dataSpec,
        Uri responseUri,
        Map<String, List<String>> responseHeaders,
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded,
        IOException error,
        boolean wasCanceled) {
      // The error and wasCanceled arguments are not part of this info and are not passed to the
      // callbacks.
      LoadEventInfo loadEventInfo =
          new LoadEventInfo(
              dataSpec,
              responseUri,
              responseHeaders,
              elapsedRealtimeMs,
              loadDurationMs,
              bytesLoaded);
      MediaLoadData mediaLoadData =
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              adjustMediaTime(mediaStartTimeMs),
              adjustMediaTime(mediaEndTimeMs));
      // Observers get onLoadError after the router's onEvent, on the listener's handler thread.
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        postOrRun(
            listenerHolder.handler,
            () -> {
              ((EventRouter) listener).onEvent(windowIndex, mediaPeriodId);

                for (MediaSourceObserver observer : ((EventRouter)listener).observers) {
                    observer.onLoadError();
                }

            });
      }
    }

    /** Dispatches a downstream format changed event. */
    public void downstreamFormatChanged(
            int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaTimeUs) {
      // Only a start time is known for a format change, so the end time is C.TIME_UNSET.
      MediaLoadData mediaLoadData =
          new MediaLoadData(
              /* dataType= */ 1,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              adjustMediaTime(mediaTimeUs),
              C.TIME_UNSET);
      // mediaPeriodId may be null here, as for the load events.
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        postOrRun(
            listenerHolder.handler,
            () -> {
              ((EventRouter) listener).onEvent(windowIndex, mediaPeriodId);

                for (MediaSourceObserver observer : ((EventRouter)listener).observers) {
                    observer.onDownstreamFormatChanged();
                }
            });
      }
    }

    /** Dispatches a reading media period changed event. */
    public void readingMediaPeriodChanged() {
      // Same non-null rule as mediaPeriodCreated.
      final MediaSource.MediaPeriodId mediaPeriodId = Assertions.checkNotNull(this.mediaPeriodId);
      for (ListenerHolder listenerHolder : listeners) {
        final MediaSourceEventListener listener = listenerHolder.listener;
        postOrRun(listenerHolder.handler, () -> {
            EventRouter.MediaPeriodQueueTracker tracker = ((EventRouter) listener).mediaPeriodQueueTracker;
            // The reading period becomes the info that mediaPeriodCreated stored under this id.
            tracker.readingMediaPeriod = tracker.mediaPeriodIdToInfo.get(mediaPeriodId);
            ((EventRouter) listener).onEvent(windowIndex, mediaPeriodId);

            for (MediaSourceObserver observer : ((EventRouter)listener).observers) {
                observer.onReadingMediaPeriodChanged();
            }
        });
      }
    }

    /**
     * A thread without a Looper never matches the handler's looper, so it always posts; on the
     * handler's own thread the callback runs before this method returns.
     */
    public final void postOrRun(Handler handler, Runnable runnable) {
      if (handler.getLooper() == Looper.myLooper()) {
        runnable.run();
      } else {
        handler.post(runnable);
      }
    }

    /**
     * Unlike the other dispatch methods, calls the one given listener synchronously on the current
     * thread without postOrRun.
     */
    public void dispatchMediaPeriodStarted(
        MediaSourceEventListener listener,
        MediaSource.MediaPeriodId mediaPeriodId,
        MediaLoadData mediaLoadData) {
      ((EventRouter) listener).onEvent(windowIndex, mediaPeriodId);
      for (MediaSourceObserver observer : ((EventRouter) listener).observers) {
        observer.onMediaPeriodStarted();
      }
    }
  }

  /** Media data information. */
  final class MediaLoadData {

    /** Optional data associated with the selection of the track, or null. */
    public final @Nullable Object trackSelectionData;

    /**
     * Creates media load data. Only the track selection data is kept.
     *
     * @param trackSelectionData Optional data associated with the selection of the track for which
     *     data is being loaded. Null if the data is not associated with a selection of a track.
     */
    public MediaLoadData(
            int dataType,
            int trackType,
            @Nullable Format trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long mediaStartTimeMs,
            long mediaEndTimeMs) {

      // The other constructor arguments are discarded.
      this.trackSelectionData = trackSelectionData;
    }
  }

  /** Load event information; nothing of it is kept. */
  final class LoadEventInfo {

    public LoadEventInfo(
        DataSpec dataSpec,
        Uri uri,
        Map<String, List<String>> responseHeaders,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded) {}
  }
}
