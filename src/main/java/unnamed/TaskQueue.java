package unnamed;

/**
 * The queue whose entries TaskRunner runs; the copies name only its Item type.
 */
public final class TaskQueue {

  /** An entry of the queue; TaskRunner runs it as a Task. */
  public interface Item {
  }
}
