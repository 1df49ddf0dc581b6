package unnamed;

/**
 * WorkManager's ProgressUpdater as ProgressUpdaterTask (its WorkProgressUpdater copy) implements
 * it: that copy declares no updateProgress, and WorkManager uses its own updater.
 */
public interface ProgressUpdater {
}
