/*
 * Runs a Runnable as a FutureTask with a null result. When the Runnable throws, FutureTask.run
 * calls setException, which logs the error before recording it.
 */
package unnamed;

import android.util.Log;
import java.util.concurrent.FutureTask;

/** A task for the TaskScheduler's worker thread that logs, under its name, what it throws. */
public final class ExceptionTask extends FutureTask<Void> {
    public final TaskScheduler scheduler;
    public final String name;

    public ExceptionTask(TaskScheduler scheduler, Runnable task, String name) {
        super(task, null);
        this.scheduler = scheduler;
        this.name = name;
    }

    @Override
    protected final void setException(Throwable error) {
        Log.e("FA", name, error);
        // Still records the error, so a later get() throws an ExecutionException that wraps it.
        super.setException(error);
    }
}
