/*
 * Cancels a work spec and everything that depends on it: a breadth-first walk over the dependency
 * table marks each unfinished spec CANCELLED, then the processor and every scheduler cancel the
 * root id.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;

/**
 * WorkManager's CancelWorkRunnable, which CancelWorkByIdRunnable and CancelWorkByNameRunnable
 * extend; the served one keeps runInternal and cancel package-private. Cancels as it does: the
 * work spec and its dependents that have not finished, the running work, and each scheduler's job.
 */
public abstract class WorkRunnable2 implements Runnable {

    public void cancelWorkSpec(WorkManagerImpl workManagerImpl, String workSpecId) {
        WorkSpecDao workSpecDao = workManagerImpl.getWorkDatabase().workSpecDao();
        DependencyDao dependencyDao = workManagerImpl.getWorkDatabase().dependencyDao();
        // A queue visits dependents level by level; a spec reached by two paths is visited twice,
        // which only repeats the same write.
        LinkedList<String> ids = new LinkedList<>();
        ids.add(workSpecId);
        while (!ids.isEmpty()) {
            String id = ids.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            // Specs that already SUCCEEDED or FAILED keep their state, but their dependents are
            // still queued below.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, id);
            }
            ids.addAll(dependencyDao.getDependentWorkIds(id));
        }
        // Only the given id reaches the processor and the schedulers; its dependents are cancelled
        // in the database alone.
        workManagerImpl.getProcessor().stopAndCancelWork(workSpecId);
        for (Scheduler scheduler : workManagerImpl.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }
}
