/*
 * Routes media-source events for analytics. Subclasses implement the per-event and period-released
 * callbacks, and the nested tracker holds the state those callbacks work from. For each media
 * period the tracker holds its id, timeline and window index twice: in creation order in a list,
 * and by id in a map. It also holds which period is playing, which played last and which is being
 * read. Observers sit in a plain list.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ExoPlayer 2.11's AnalyticsCollector as MediaSourceEventListener's dispatcher reads it: its media
 * period queue tracker, its observers and the two callbacks the dispatcher calls.
 */
public abstract class EventRouter implements MediaSourceEventListener {

  public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();
  public final List<MediaSourceObserver> observers = new ArrayList<>();

  public abstract void onEvent(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  public abstract void onPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  /** A media period with the timeline and window it was recorded in. */
  public static final class MediaPeriodInfo {

    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final Timeline timeline;
    public final int windowIndex;

    public MediaPeriodInfo(MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, int windowIndex) {
      this.mediaPeriodId = mediaPeriodId;
      this.timeline = timeline;
      this.windowIndex = windowIndex;
    }
  }

  /** The queue of created media periods, and which of them plays and which is being read. */
  public static final class MediaPeriodQueueTracker {

    /**
     * Keeps creation order, while the map below finds the same info by id; both start empty and
     * are not synchronized.
     */
    public final ArrayList<MediaPeriodInfo> mediaPeriodInfoQueue = new ArrayList<>();
    public final HashMap<MediaSource.MediaPeriodId, MediaPeriodInfo> mediaPeriodIdToInfo = new HashMap<>();
    public final Timeline.Period period = new Timeline.Period();
    public MediaPeriodInfo lastPlayingMediaPeriod;
    public MediaPeriodInfo playingMediaPeriod;
    public MediaPeriodInfo readingMediaPeriod;
    /**
     * Starts as Timeline.EMPTY, so it is never null, even before any real timeline is set.
     */
    public Timeline timeline = Timeline.EMPTY;
  }
}
