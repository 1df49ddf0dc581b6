/*
 * Packages a deferred start request: the constructor captures the manager, work spec id and
 * runtime extras, and run passes the id and extras to the manager's processor.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

/**
 * Starts the given work spec on the processor when run.
 */
public class StartWorkRunnable implements Runnable {

    public WorkManagerImpl mWorkManagerImpl;
    public String mWorkSpecId;
    public WorkerParameters.RuntimeExtras mRuntimeExtras;

    public StartWorkRunnable(
            WorkManagerImpl workManagerImpl,
            String workSpecId,
            WorkerParameters.RuntimeExtras runtimeExtras) {

        mWorkManagerImpl = workManagerImpl;
        mWorkSpecId = workSpecId;
        mRuntimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        // The processor is fetched when run executes, not at construction, so whichever one the
        // manager returns at that moment receives the request.
        mWorkManagerImpl.getProcessor().startWork(mWorkSpecId, mRuntimeExtras);
    }
}
