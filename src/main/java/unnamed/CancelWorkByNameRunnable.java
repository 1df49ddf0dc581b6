/*
 * Cancels every unfinished work item registered under one name, then optionally reschedules. run
 * cancels each matching work spec id through the inherited cancelWorkSpec inside one database
 * transaction, so the database changes commit together or, if any step throws, are rolled back.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class CancelWorkByNameRunnable extends WorkRunnable2 {
    public final WorkManagerImpl workManagerImpl;
    public final String workName;
    public final boolean rescheduleNeeded;

    public CancelWorkByNameRunnable(WorkManagerImpl workManagerImpl,
                                    String workName,
                                    boolean rescheduleNeeded) {
        this.workManagerImpl = workManagerImpl;
        this.workName = workName;
        this.rescheduleNeeded = rescheduleNeeded;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        workDatabase.beginTransaction();
        try {
            for (String workSpecId : workDatabase.workSpecDao().getUnfinishedWorkWithName(workName)) {
                cancelWorkSpec(workManagerImpl, workSpecId);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Scheduling happens only after the transaction has ended, so the schedulers read the
        // committed cancellations.
        if (rescheduleNeeded) {
            // Reschedule the remaining work.
            SchedulerFactory.scheduleWork(
                    workManagerImpl.getConfiguration(),
                    workManagerImpl.getWorkDatabase(),
                    workManagerImpl.getSchedulers());
        }
    }
}
