package unnamed;

import androidx.annotation.NonNull;

public class WorkRunnable implements Runnable {

    public final Worker mWorker;
    public final Completer mCompleter;

    public WorkRunnable(@NonNull Worker worker, @NonNull Completer completer) {
        mWorker = worker;
        mCompleter = completer;
    }

    @Override
    public void run() {
        try {
            Logger.get().info(
                    Worker.TAG,
                    String.format("Starting work for %s", mWorker.mWorkSpec.id));
            // The result is stored on the worker before the completer is set.
            mWorker.mResult = mWorker.mDelegate.startWork();
            mCompleter.set(mWorker.mResult);
        } catch (Throwable t) {
            mCompleter.setException(t);
        }
    }
}
