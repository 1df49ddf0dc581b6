package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Adapts an {@code int} to be used in a {@link ListenerSet}.
 */
public final class IndexSetter implements ListenerSet.Event<Player.Listener> {

  private final int index;

  public IndexSetter(int index) {
    this.index = index;
  }

  /**
   * The stored index is passed unchanged to each listener as the new repeat mode.
   */
  @Override public final void invoke(Player.Listener listener) {
    listener.onRepeatModeChanged(index);
  }
}
