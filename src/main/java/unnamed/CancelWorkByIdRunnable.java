/*
 * Cancels one WorkManager job by its id inside a database transaction, then asks the schedulers to
 * act on the changed work.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.UUID;

public final class CancelWorkByIdRunnable extends WorkRunnable2 {
    public final WorkManagerImpl workManager;
    public final UUID workId;

    public CancelWorkByIdRunnable(WorkManagerImpl workManager, UUID workId) {
        this.workManager = workManager;
        this.workId = workId;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = this.workManager.getWorkDatabase();
        // endTransaction in the finally block commits only when setTransactionSuccessful was
        // reached. An exception from cancelWorkSpec rolls the transaction back and skips the
        // rescheduling below.
        workDatabase.beginTransaction();
        try {
            cancelWorkSpec(this.workManager, this.workId.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        SchedulerFactory.scheduleWork(this.workManager.getConfiguration(), this.workManager.getWorkDatabase(), this.workManager.getSchedulers());
    }
}
