package unnamed;

import bolts.Continuation;
import bolts.Task;

public class TaskChainContinuation implements Continuation {
  public final Continuation continuation;
  public final TaskHolder placeholder;

  /**
   * The task argument is not stored, and placeholder stays null.
   */
  public TaskChainContinuation(Task task, Continuation next) {
    this.continuation = next;
    this.placeholder = null;
  }

  @Override
  public Object then(Task task) throws Exception {
    if (task.isFaulted()) {
      // A faulted task is turned into a completed one carrying its result.
      return Task.ofResult(task.getResult());
    } else if (task.isCancelled()) {
      return Task.EMPTY;
    } else {
      return task.continueWith(continuation);
    }
  }
}
