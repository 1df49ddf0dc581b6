/*
 * Wraps a task so that the thread running it first switches to a given Android thread priority.
 */
package unnamed;

import android.os.Process;

/** Runs the wrapped task at the thread priority it was given (NamedThreadFactory's threads). */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public RunnableWrapper(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        // The priority is set on the running thread itself, so it stays on that thread after the
        // task returns.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
