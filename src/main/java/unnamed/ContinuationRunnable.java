/*
 * Runs on the continuation's executor once the source task has completed. It turns every way the
 * source task or the continuation can end into one call on the owner. When the continuation
 * returns a task, the owner is registered to hear that task's outcome.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs a ContinuationTask's continuation on the source task's result and hands the outcome of the
 * task it returns back to the ContinuationTask.
 */
public final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final ContinuationTask<TResult, TContinuationResult> owner;
    public final Task<TResult> task;

    public ContinuationRunnable(ContinuationTask<TResult, TContinuationResult> owner, Task<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task<TContinuationResult> next;
        try {
            // getResult throws RuntimeExecutionException if the source task failed and
            // CancellationException if it was cancelled. Those two are caught before the general
            // catch, which then handles only what the continuation itself throws.
            next = owner.continuation.then(task.getResult());
        } catch (RuntimeExecutionException e) {
            // getResult() wraps the source task's failure; its cause is what the derived task gets.
            owner.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (CancellationException e) {
            owner.onCanceled();
            return;
        } catch (Exception e) {
            owner.onFailure(e);
            return;
        }
        // A null task from the continuation fails the derived task with a clear message. Without
        // this check the addOn calls below would throw a NullPointerException inside this
        // runnable.
        if (next == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The direct executor runs the owner's callbacks on whatever thread completes next, or at
        // once on this thread if next is already complete, with no extra hop.
        Executor direct = Runnable::run;
        // The owner listens for all three outcomes; since next completes once, the owner gets one
        // of them.
        next.addOnSuccessListener(direct, owner);
        next.addOnFailureListener(direct, owner);
        next.addOnCanceledListener(direct, owner);
    }
}
