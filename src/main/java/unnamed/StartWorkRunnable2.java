package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import java.util.ArrayList;
import java.util.List;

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
   * Only an existing item with constraints is recorded. The map and the list change together under
   * processor.lock, but the listener is called outside the lock and receives a copy of the list
   * taken under the lock.
   */
  @Override
  public void run() {
    WorkSpecDao workDao = workDatabase.workSpecDao();
    final WorkSpec item =
        workDao.getWorkSpec(workSpecId);

    if (item != null
        && item.hasConstraints()) {
      final List<WorkSpec> snapshot;
      synchronized (processor.lock) {
        processor.enqueuedWorkMap.put(workSpecId, item);
        processor.enqueuedWorkList.add(item);
        snapshot = new ArrayList<>(processor.enqueuedWorkList);
      }

      processor.listener.replace(snapshot);
    }
  }
}
