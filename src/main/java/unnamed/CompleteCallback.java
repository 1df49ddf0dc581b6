/*
 * A single callback run once a task has finished.
 */
package unnamed;

/** Told by ExecutorCompleteListener, on its executor, that the task finished. */
public interface CompleteCallback {
    void onComplete();
}
