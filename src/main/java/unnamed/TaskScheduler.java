/*
 * All six members are abstract, so threading, ordering and failure handling belong to the
 * subclass; this class holds no state.
 */
package unnamed;

/** The measurement service's worker-thread scheduler, as its components call it. */
public abstract class TaskScheduler {
    public abstract void start();

    public abstract void stop();

    public abstract boolean isInitialized();

    public abstract void prepare();

    public abstract void checkOnWorkerThread();

    public abstract void schedule(Runnable task);
}
