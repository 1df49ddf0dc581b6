package unnamed;

import java.util.List;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * A {@link Subtitle} with a single event time that holds a fixed list of {@link Cue}s.
 */
public final class StaticSubtitle implements Subtitle {

  /**
   * The cues in this subtitle.
   */
  public final List<Cue> cues;

  public StaticSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  /**
   * Always -1, because the single event at time 0 is never after any position, so the same cues
   * apply for the whole stream.
   */
  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    return 0;
  }

  /**
   * The same list is returned for every time, including times before 0.
   */
  @Override
  public List<Cue> getCues(long timeUs) {
    return cues;
  }
}
