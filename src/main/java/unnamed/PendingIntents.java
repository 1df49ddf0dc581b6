/*
 * Builds an explicit Intent for WorkManager's SystemAlarmService that carries a delay-met action
 * and one work spec id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/** Builds the intents that AlarmUtils hands to AlarmManager: a delay-met command for SystemAlarmService. */
public final class PendingIntents {

    public static Intent createAlarmIntent(Context context, String workSpecId) {
        // Each call makes a new Intent; wrapping it in a PendingIntent is left to the caller.
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        return intent;
    }
}
