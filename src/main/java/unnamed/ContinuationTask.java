/*
 * Links a source task to a dependent TaskImpl. When the source task completes, onComplete passes
 * this listener and the finished task to a ContinuationRunnable on the stored executor. The
 * success, failure and cancel callbacks copy whatever outcome they receive onto taskSource.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Implementations of the task listener interfaces that execute the {@link SuccessContinuation}
 * continuation and set the result on the {@link TaskImpl}.
 *
 * @param <TResult> Result of the Task.
 * @param <TContinuationResult> Result of the continuation.
 */
public final class ContinuationTask<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, OnCompleteListener<TResult> {
    public final Executor executor;
    public final SuccessContinuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> taskSource;
    public ContinuationTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskCompletionSource;
    }
    /**
     * Each of these three callbacks settles taskSource with one kind of outcome: cancellation, a
     * result value of the continuation's type, or an exception.
     */
    @Override
    public final void onCanceled() {
        this.taskSource.setCanceled();
    }
    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.taskSource.setResult(tcontinuationresult);
    }
    @Override
    public final void onFailure(Exception exc) {
        this.taskSource.setException(exc);
    }
    @Override
    public final void onComplete(Task<TResult> task) {
        // Only enqueues work, so the thread that completes the source task does not run the
        // continuation here; the runnable gets both this listener and the finished task.
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
