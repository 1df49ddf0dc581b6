package unnamed;

import java.util.UUID;

/**
 * Cancels the work with the given id inside one database transaction.
 */
public final class CancelWorkByIdRunnable extends u405 {
    public final u9af workManager;
    public final UUID workId;

    public CancelWorkByIdRunnable(u9af workManager, UUID workId) {
        this.workManager = workManager;
        this.workId = workId;
    }

    @Override
    public void ֏() {
        u26d workDatabase = this.workManager.ހ;
        workDatabase.ހ();
        try {
            ֏(this.workManager, this.workId.toString());
            // Marks the transaction successful. If the cancel throws, the finally block ends the
            // transaction without committing.
            workDatabase.އ();
        } finally {
            workDatabase.ރ();
        }
        // Runs only after the transaction has ended.
        u192.֏(this.workManager.ؠ, this.workManager.ހ, this.workManager.ނ);
    }
}
