/*
 * Bolts continuation that passes on a faulted task as a faulted one and a cancelled task as a
 * cancelled one. Any other task has the stored continuation chained onto it.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import bolts.CancellationToken;

public class TaskChainContinuation implements Continuation {
  public final Continuation continuation;
  public final CancellationToken placeholder;

  public TaskChainContinuation(Task task, Continuation next) {
    this.continuation = next;
    this.placeholder = null;
  }

  @Override
  public Object then(Task task) throws Exception {
    if (task.isFaulted()) {
      // A faulted task is passed on as a faulted one carrying its error.
      return Task.forError(task.getError());
    } else if (task.isCancelled()) {
      return Task.cancelled();
    } else {
      // continueWith runs the stored continuation on the finished task and returns a new Task
      // holding its result.
      return task.continueWith(continuation);
    }
  }
}
