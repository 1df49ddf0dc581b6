package unnamed;

import java.util.ArrayList;

public final class QueuedRunnable implements Runnable {

    public final MeasurementContext handler;
    public final Runnable task;

    public QueuedRunnable(MeasurementContext handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        // Prepare the context before touching its pending list.
        handler.prepare();
        // Add the task to the pending list, then let the context process it.
        handler.checkOnWorkerThread();
        // The list is created lazily on first use, on the worker thread only.
        if (handler.pendingTasks == null) {
            handler.pendingTasks = new ArrayList<>();
        }
        handler.pendingTasks.add(task);
        // Processing runs right after the add, so the task may execute within this call.
        handler.processPendingTasks();
    }
}
