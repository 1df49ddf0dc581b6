/*
 * Base for work posted to the main looper: subclasses implement runTask, and the single runnable
 * field wraps it so cancel removes exactly the posted callback. The scheduler must not be null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that the measurement service runs later through a main-thread handler; its work is the
 * subclass's.
 */
public abstract class DelayedTask {
    public final TaskScheduler scheduler;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable = this::runTask;

    public DelayedTask(TaskScheduler scheduler) {
        Checks.checkNotNull(scheduler);
        this.scheduler = scheduler;
    }

    public abstract void runTask();

    /** Drops the pending run, if any. */
    public void cancel() {
        handler.removeCallbacks(runnable);
    }
}
