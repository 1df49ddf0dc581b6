/*
 * Schedules and cancels exact wake-up alarms for work spec ids, keyed by an int alarm id that
 * doubles as the PendingIntent request code. The overloads taking a WorkManagerImpl keep that id
 * in the work database as a SystemIdInfo row, so later calls for the same work spec reach the same
 * alarm. The overloads taking a raw id build the matching PendingIntent and talk to AlarmManager
 * directly.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.IdGenerator;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.Logger;

public class AlarmUtils {

    /**
     * Log tag shared by the debug messages below, built through Logger's prefixing helper.
     */
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Cancels an already existing alarm for the given work spec id. Does nothing if the alarm
     * does not exist.
     */
    public static void cancelAlarm(Context context, String workSpecId,
                                   int alarmId) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The intent must match the one built in setAlarm, because a PendingIntent is found by its
        // request code plus an equal intent; a different intent here would find nothing to cancel.
        Intent intent = PendingIntents.createAlarmIntent(context, workSpecId);
        // FLAG_NO_CREATE makes getService return null instead of creating a new PendingIntent when
        // no match exists, so cancelling never registers anything.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_NO_CREATE);

        // Nothing happens when no alarm was registered under this id or when the alarm service is
        // unavailable.
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(
                    TAG,
                    String.format(
                            "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId,
                            alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Sets an exact alarm for the given work spec id and alarm id.
     */
    public static void setAlarm(Context context, String workSpecId,
                                int alarmId, long triggerAt) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = PendingIntents.createAlarmIntent(context, workSpecId);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent for the same alarmId and replaces
        // its extras, so re-arming the same id keeps one PendingIntent rather than piling up new
        // ones.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // If the alarm service is unavailable, no alarm is set and nothing reports it.
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
            // device when the alarm fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * Cancels the alarm stored for the given work spec id and removes its stored id.
     */
    public static void cancelAlarm(Context context,
                                   WorkManagerImpl workManager,
                                   String workSpecId) {
        WorkDatabase db = workManager.getWorkDatabase();
        SystemIdInfoDao_Impl systemIdInfoDao = (SystemIdInfoDao_Impl) db.systemIdInfoDao();
        // A null result means no alarm id was ever stored for this work spec, so there is nothing
        // to cancel or remove.
        SystemIdInfo systemIdInfo =
                systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            Logger.get().debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            // Deleting the row after cancelling means a later setAlarm for this work spec
            // allocates a fresh id instead of reusing this one.
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }

    /**
     * Sets an alarm for the given work spec id, reusing its stored alarm id or storing a new one.
     */
    public static void setAlarm(Context context,
                                WorkManagerImpl workManager,
                                String workSpecId,
                                long triggerAt) {
        WorkDatabase db = workManager.getWorkDatabase();
        SystemIdInfoDao_Impl systemIdInfoDao = (SystemIdInfoDao_Impl) db.systemIdInfoDao();
        SystemIdInfo systemIdInfo =
                systemIdInfoDao.getSystemIdInfo(workSpecId);
        // With a stored id, the alarm is re-armed under that same id. For example, if "a" was
        // stored with id n, the old alarm n is cancelled and n is set again at the new triggerAt.
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.systemId;
            // Any alarm still pending for this id is cancelled before it is set again at the new
            // time.
            cancelAlarm(context, workSpecId, alarmId);
            setAlarm(context, workSpecId, alarmId, triggerAt);
        } else {
            // A new id is taken from an IdGenerator backed by the same database that holds the
            // SystemIdInfo rows.
            IdGenerator idGenerator = new IdGenerator(db);
            int id = idGenerator.nextAlarmManagerId();
            systemIdInfo = new SystemIdInfo(workSpecId, id);
            // The id is stored before the alarm is set, so a cancelAlarm that runs after this can
            // already find it.
            systemIdInfoDao.insertSystemIdInfo(systemIdInfo);
            setAlarm(context, workSpecId, id, triggerAt);
        }
    }

}
