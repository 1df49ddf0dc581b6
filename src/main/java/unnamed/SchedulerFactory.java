package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.Iterator;
import java.util.List;

public class SchedulerFactory {
    public static final String TAG = WorkLogger.tagWithPrefix("Schedulers");

    /**
     * API 23 and up uses SystemJobScheduler. Below that, GcmScheduler is loaded by reflection, so
     * its class may be absent at runtime, and SystemAlarmScheduler is the fallback.
     */
    public static SqlExecutor createScheduler(Context context, WorkManagerImpl workManager) {
        SqlExecutor scheduler;
        if (Build.VERSION.SDK_INT >= 23) {
            scheduler = new SystemJobScheduler(context, workManager);
            ComponentHelper.setComponentEnabled(context, SystemJobService.class, true);
            WorkLogger.get().log(TAG, "Created SystemJobScheduler and enabled SystemJobService");
        } else {
            try {
                scheduler = (SqlExecutor) Class.forName("androidx.work.impl.background.gcm.GcmScheduler")
                        .getConstructor(Context.class).newInstance(context);
                WorkLogger.get().log(TAG, String.format("Created %s", "androidx.work.impl.background.gcm.GcmScheduler"));
            } catch (Throwable e) {
                WorkLogger.get().log(TAG, "Unable to create GCM Scheduler", e);
                scheduler = null;
            }
            if (scheduler == null) {
                scheduler = new SystemAlarmScheduler(context);
                ComponentHelper.setComponentEnabled(context, SystemAlarmService.class, true);
                WorkLogger.get().log(TAG, "Created SystemAlarmScheduler");
            }
        }
        return scheduler;
    }

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List<SqlExecutor> list) {
        // A null or empty scheduler list returns without touching the database.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkDao workDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        List<Item> eligibleWork;
        try {
            // On API 23 exactly, only half the limit is taken, e.g. a limit of 20 fetches 10.
            eligibleWork = workDao.getEligibleWork(Build.VERSION.SDK_INT == 23 ? configuration.maxSchedulerLimit / 2 : configuration.maxSchedulerLimit);
            if (eligibleWork.size() > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                Iterator<Item> it = eligibleWork.iterator();
                while (it.hasNext()) {
                    // Every item in one batch gets the same scheduled timestamp.
                    workDao.markScheduled(it.next().id, currentTimeMillis);
                }
            }
            workDatabase.setTransactionSuccessful();
        } catch (Throwable th2) {
            // The transaction is ended without being marked successful, so the marks are not
            // committed.
            workDatabase.endTransaction();
            throw th2;
        }
        workDatabase.endTransaction();
        // Schedulers are called only after the transaction has ended, and each one gets the same
        // array.
        if (eligibleWork.size() > 0) {
            Item[] itemArr = (Item[]) eligibleWork.toArray(new Item[0]);
            for (SqlExecutor sqlExecutor : list) {
                sqlExecutor.schedule(itemArr);
            }
        }
    }
}
