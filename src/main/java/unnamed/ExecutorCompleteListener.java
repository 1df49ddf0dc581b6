/*
 * Task completion listener that ignores tasks not yet complete and, when a callback is still
 * registered, posts a NotifyCompleteRunnable built from this object to the given executor rather
 * than running anything on the calling thread.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ExecutorCompleteListener<TResult> implements OnCompleteListener<TResult> {

    public final Executor executor;

    public final Object lock = new Object();

    @GuardedBy("mLock")
    public CompleteCallback listener;

    public ExecutorCompleteListener(Executor executor, CompleteCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // The cast requires every task passed in to be a TaskImpl.
        if (!((TaskImpl) task).complete) {
            return;  // not completed
        }

        synchronized (lock) {
            if (listener == null) {
                return;  // no listener
            }
        }

        executor.execute(new NotifyCompleteRunnable(this));
    }
}
