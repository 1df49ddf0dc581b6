package unnamed;

import androidx.work.impl.WorkDatabase;

public class RescheduleStore {

    public final WorkDatabase database;

    public RescheduleStore(WorkDatabase database) {
        this.database = database;
    }

    /**
     * Stores the flag under the "reschedule_needed" preference key in the WorkDatabase.
     */
    public void setRescheduleNeeded(boolean needed) {
        Preference2 preference2 = new Preference2("reschedule_needed", needed);
        ((PreferenceWriter) database.preferenceDao()).insert(preference2);
    }
}
