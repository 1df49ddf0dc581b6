/*
 * A ProgressUpdater whose constructor accepts a WorkDatabase and a TaskExecutor but stores
 * neither; loading the class calls Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ProgressUpdaterTask implements ProgressUpdater {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public ProgressUpdaterTask(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
    }
}
