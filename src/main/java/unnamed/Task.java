/*
 * Subclasses put their work in execute; this class holds no state.
 */
package unnamed;

/**
 * A queue entry with work to do; TaskRunner calls execute.
 */
public abstract class Task implements TaskQueue.Item {

  public abstract void execute();
}
