/*
 * Starts backup and restore as coroutines on the IO dispatcher in the global scope, so they are
 * not tied to this view model's lifetime and nothing here cancels them. Results travel through the
 * events field. BackupFinished and RestoreDataEvent each carry only whether the step succeeded.
 */
package unnamed;

import android.net.Uri;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The general settings: backs the app's data up to a file and restores it from one, each ending in
 * an event.
 */
public final class GeneralSettingsViewModel extends BaseViewModel {
    public final SingleLiveEvent<GeneralSettingsEvent> events = new SingleLiveEvent<>();

    /**
     * Returns at once; the backup path and the Uri go to the coroutine as given.
     */
    public final void backupData(String backupPath, Uri uri) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new BackupDataCoroutine(this, backupPath, uri, null));
    }

    /**
     * Takes only the backup path; this class starts no other restore step.
     */
    public final void restoreDataPhase1(String backupPath) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RestoreDataPhase1Coroutine(this, backupPath, null));
    }

    public abstract static class GeneralSettingsEvent {
        public static final class BackupFinished extends GeneralSettingsEvent {
            public final boolean success;

            public BackupFinished(boolean success) {
                this.success = success;
            }
        }

        public static final class RestoreDataEvent extends GeneralSettingsEvent {
            public final boolean success;

            public RestoreDataEvent(boolean success) {
                this.success = success;
            }
        }
    }
}
