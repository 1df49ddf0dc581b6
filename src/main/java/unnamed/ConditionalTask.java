/*
 * A Bolts continuation that, when it runs, asks a callable whether to run a two-step chain. On
 * true, it starts from an already completed task and runs trueTask and then the continuation held
 * in the ValueHolder, both on the given executor; on false, it ends at once with a completed null
 * task.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import bolts.Continuation;
import bolts.Task;
import bolts.CancellationToken;

public class ConditionalTask implements Continuation {
    public final Callable callable;
    public final Continuation trueTask;
    public final Executor executor;
    /**
     * Holds the second continuation; it is read only inside then, not here, so it may be filled in
     * after this object is built.
     */
    public final ValueHolder continuation;
    public final CancellationToken placeholder = null;

    public ConditionalTask(Task task, Callable callable, Continuation trueTask, Executor executor, ValueHolder continuation) {
        this.callable = callable;
        this.trueTask = trueTask;
        this.executor = executor;
        this.continuation = continuation;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Evaluated on every run, so the decision reflects state at that moment rather than at
        // construction.
        Boolean condition = (Boolean) this.callable.call();
        Task result;
        if (condition) {
            Task chain = Task.forResult((Object) null);
            chain = chain.continueWithTask(this.trueTask, this.executor);
            // Read at call time, so a holder that refers back to this object can repeat the step
            // for as long as the callable keeps returning true.
            Continuation next = (Continuation) this.continuation.value;
            result = chain.continueWithTask(next, this.executor);
        } else {
            result = Task.forResult((Object) null);
        }
        return result;
    }
}
