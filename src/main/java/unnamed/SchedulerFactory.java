/*
 * Picks the background scheduler for the platform and hands eligible work to a list of schedulers.
 * createScheduler prefers the job scheduler on API 23 and up; otherwise it tries a GCM scheduler
 * loaded by name and falls back to an alarm scheduler, enabling the matching service component.
 * scheduleWork marks eligible work as scheduled inside one database transaction and only after
 * ending it passes the batch to every scheduler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.Iterator;
import java.util.List;
import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.background.systemalarm.SystemAlarmScheduler;

public class SchedulerFactory {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static Scheduler createScheduler(Context context, WorkManagerImpl workManager) {
        Scheduler scheduler;
        if (Build.VERSION.SDK_INT >= 23) {
            scheduler = new SystemJobScheduler(context, workManager);
            // The job service component is switched on so the system can deliver the jobs this
            // scheduler registers.
            ComponentToggler.setEnabled(context, SystemJobService.class, true);
            Logger.get().debug(TAG, "Created SystemJobScheduler and enabled SystemJobService");
        } else {
            try {
                // Loaded by class name so the GCM dependency stays optional; any failure,
                // including a missing class, is logged and leaves scheduler null.
                scheduler = (Scheduler) Class.forName("androidx.work.impl.background.gcm.GcmScheduler")
                        .getConstructor(Context.class).newInstance(context);
                Logger.get().debug(TAG, String.format("Created %s", "androidx.work.impl.background.gcm.GcmScheduler"));
            } catch (Throwable e) {
                Logger.get().error(TAG, "Unable to create GCM Scheduler", e);
                scheduler = null;
            }
            // Null means GCM could not be built, so the alarm-based scheduler and its service are
            // used instead.
            if (scheduler == null) {
                scheduler = new SystemAlarmScheduler(context);
                ComponentToggler.setEnabled(context, SystemAlarmService.class, true);
                Logger.get().debug(TAG, "Created SystemAlarmScheduler");
            }
        }
        return scheduler;
    }

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> list) {
        // With no scheduler to hand work to, nothing is fetched or marked.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        List<WorkSpec> eligibleWork;
        try {
            // On API 23 exactly, only half the configured limit is fetched; for example, a limit
            // of 20 fetches at most 10 specs.
            eligibleWork = workDao.getEligibleWorkForScheduling(Build.VERSION.SDK_INT == 23 ? configuration.getMaxSchedulerLimit() / 2 : configuration.getMaxSchedulerLimit());
            if (eligibleWork.size() > 0) {
                // One timestamp is shared by the whole batch, so every spec in it gets the same
                // schedule time.
                long currentTimeMillis = System.currentTimeMillis();
                Iterator<WorkSpec> it = eligibleWork.iterator();
                while (it.hasNext()) {
                    workDao.markWorkSpecScheduled(it.next().id, currentTimeMillis);
                }
            }
            workDatabase.setTransactionSuccessful();
        } catch (Throwable th2) {
            // The transaction is ended before rethrowing; since it was not marked successful,
            // every mark made so far is rolled back.
            workDatabase.endTransaction();
            throw th2;
        }
        workDatabase.endTransaction();
        // Scheduling runs outside the transaction, and each scheduler receives the same array of
        // specs.
        if (eligibleWork.size() > 0) {
            WorkSpec[] itemArr = (WorkSpec[]) eligibleWork.toArray(new WorkSpec[0]);
            for (Scheduler sqlExecutor : list) {
                sqlExecutor.schedule(itemArr);
            }
        }
    }
}
