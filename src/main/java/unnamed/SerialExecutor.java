/*
 * Queues tasks first in, first out and hands them to the delegate one at a time. Each queued
 * wrapper runs its task and then pulls the next in finally, so a task that throws still advances
 * the queue. running is non-null while a task is in flight, and both methods lock on this.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * {@link Executor} implementation which does execute its submitted tasks in a serial/ordered
 * manner.
 */
public class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable running;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when idle; otherwise the running wrapper's finally block will
        // reach this task.
        if (running == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        if ((running = tasks.poll()) != null) {
            delegate.execute(running);
        }
    }
}
