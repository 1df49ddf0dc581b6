/*
 * Persists a reschedule-needed flag in the WorkManager database. The flag is written through its
 * preference DAO as a row under the fixed key reschedule_needed.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public class RescheduleStore {

    public final WorkDatabase database;

    public RescheduleStore(WorkDatabase database) {
        this.database = database;
    }

    public void setRescheduleNeeded(boolean needed) {
        Preference preference2 = new Preference("reschedule_needed", needed);
        database.preferenceDao().insertPreference(preference2);
    }
}
