package unnamed;

/**
 * Plain mutable counters with no synchronization of their own; callers coordinate access.
 */
public final class PlaybackCounters {
  public int startCount;
  public int stopCount;
  public int switchCount;
  public int errorCount;
  public int retryCount;
  public int pauseCount;
  public int seekCount;
  public int dropCount;
  public int stallCount;

  // Empty body; only acquires and releases this instance's monitor.
  public synchronized void sync() {}
}
