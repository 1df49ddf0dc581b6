/*
 * Three ways to end a task: with a value, with an exception, or cancelled. This class never writes
 * the public complete flag itself.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The Tasks API's own task (package-private in play-services-tasks) as its listener copies use
 * it: whether it is complete, and how it is completed. Its queue and state are the library's, in
 * no file, so these stay abstract.
 */
public abstract class TaskImpl<TResult> extends Task<TResult> {
    public boolean complete;

    public abstract void setResult(TResult result);

    public abstract void setException(Exception exception);

    public abstract void setCanceled();
}
