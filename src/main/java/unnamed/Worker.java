/*
 * Exposes the wrapper's work spec, its ListenableWorker and the future from startWork as public
 * mutable fields, plus the prefixed log tag used for this wrapper.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * WorkManager's WorkerWrapper, whose work WorkRunnable starts; the served one keeps these fields
 * package-private: the work spec, the worker that runs it and the future its startWork returns.
 */
public class Worker {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    public WorkSpec mWorkSpec;
    public ListenableWorker mDelegate;
    public ListenableFuture<ListenableWorker.Result> mResult;
}
