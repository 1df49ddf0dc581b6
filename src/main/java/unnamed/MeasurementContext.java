/*
 * Abstract worker-thread state: a mutable task list plus three steps whose behaviour the subclass
 * supplies.
 */
package unnamed;

import java.util.List;

/**
 * The measurement service's worker-thread state that QueuedRunnable reaches: its list of tasks
 * waiting for the service and the steps around it. The service that runs them is in no file, so
 * the steps stay abstract.
 */
public abstract class MeasurementContext {
    /**
     * The field is public, not final, and null until set, so callers must check it before use.
     */
    public List<Runnable> pendingTasks;

    public abstract void prepare();

    public abstract void checkOnWorkerThread();

    public abstract void processPendingTasks();
}
