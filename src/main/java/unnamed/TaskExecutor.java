package unnamed;

/**
 * WorkManager's task executor as MainThreadSerialExecutor (its WorkManagerTaskExecutor copy)
 * implements it: that copy declares none of the served interface's members, and WorkManager
 * runs on its own executor, so nothing hands the copy to it.
 */
public interface TaskExecutor {
}
