package unnamed;

import androidx.work.impl.WorkDatabase;

public class ProgressUpdaterTask implements ProgressUpdater {
    static {
        // Runs once, when the class is first loaded, before any instance exists.
        Logger4.setTag("WorkProgressUpdater");
    }

    public ProgressUpdaterTask(WorkDatabase workDatabase, ProviderConfig taskExecutor) {
    }
}
