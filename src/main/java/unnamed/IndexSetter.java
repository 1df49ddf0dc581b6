package unnamed;

/**
 * Adapts an {@code int} to be used in a {@link ActionBus}.
 */
public final class IndexSetter implements ActionBus.Listener {

  private final int index;

  public IndexSetter(int index) {
    this.index = index;
  }

  /**
   * The stored index is passed unchanged to each listener as the new repeat mode.
   */
  @Override public final void onEvent(Player.Listener listener) {
    listener.onRepeatModeChanged(index);
  }
}
