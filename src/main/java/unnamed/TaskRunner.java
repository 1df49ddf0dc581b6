/*
 * Runs a TaskQueue.Item as a Runnable by casting it to Task and executing it.
 */
package unnamed;

public final class TaskRunner implements Runnable {

  private final TaskQueue.Item target;

  public TaskRunner(TaskQueue.Item target) {
    this.target = target;
  }

  @Override public final void run() {
    ((Task) target).execute();
  }
}
