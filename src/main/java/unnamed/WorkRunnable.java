/*
 * Starts a Worker's delegate work and links the returned future to a completer. If startWork
 * returns, its future is handed to the completer through setFuture; any Throwable thrown by
 * logging or by the call, errors included, completes the completer with that exception instead.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.utils.futures.SettableFuture;

public class WorkRunnable implements Runnable {

    public final Worker mWorker;
    public final SettableFuture<ListenableWorker.Result> mCompleter;

    public WorkRunnable(@NonNull Worker worker, @NonNull SettableFuture<ListenableWorker.Result> completer) {
        mWorker = worker;
        mCompleter = completer;
    }

    @Override
    public void run() {
        try {
            Logger.get().info(
                    Worker.TAG,
                    String.format("Starting work for %s", mWorker.mWorkSpec.id));
            // The future is stored on the worker before the completer is linked to it.
            mWorker.mResult = mWorker.mDelegate.startWork();
            mCompleter.setFuture(mWorker.mResult);
        } catch (Throwable t) {
            mCompleter.setException(t);
        }
    }
}
