package unnamed;

import androidx.work.impl.WorkDatabase;

public class StartWorkRunnable2 implements Runnable {

  public final WorkProcessor processor;

  public final WorkDatabase workDatabase;

  public final String workSpecId;

  public StartWorkRunnable2(
      WorkProcessor processor,
      WorkDatabase workDatabase,
      String workSpecId) {
    this.processor = processor;
    this.workDatabase = workDatabase;
    this.workSpecId = workSpecId;
  }

  /**
   * Only an existing, enqueued item is recorded. The map and the list change together under
   * processor.lock, but the listener is called outside the lock and receives the shared list
   * itself.
   */
  @Override
  public void run() {
    WorkDao workDao = workDatabase.ލ();
    final Item item =
        ((WorkNameDao) workDao).findByName(workSpecId);

    if (item != null
        && item.isEnqueued()) {
      synchronized (processor.lock) {
        processor.enqueuedWorkMap.put(workSpecId, item);
        processor.enqueuedWorkList.add(item);
      }

      processor.listener.onExecuted(processor.enqueuedWorkList);
    }
  }
}
