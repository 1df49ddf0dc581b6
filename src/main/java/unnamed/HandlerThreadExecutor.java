/*
 * Runs tasks one at a time on a background HandlerThread that is started on demand and stopped
 * after timeoutMillis without new work. post creates the thread and handler when needed and queues
 * the task as an exchange message; the callback runs it and schedules a quit message, which stops
 * the thread only if no task is queued. runAndWait uses post and blocks the caller until the task
 * finishes or its own timeout passes. Access to thread and handler is synchronized on lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class HandlerThreadExecutor {
    public final int timeoutMillis;
    public final String threadName;
    public final int priority;
    public HandlerThread thread;

    public interface ResultConsumer<T> {
        void accept(T result);
    }

    // guards thread and handler
    public final Object lock = new Object();
    public Handler handler;
    public int startCount;

    public HandlerThreadExecutor(String name, int priority, int timeoutMillis) {
        this.threadName = name;
        this.priority = priority;
        this.timeoutMillis = timeoutMillis;
        this.startCount = 0;
    }

    /**
     * The timeoutMillis parameter limits only this wait; the field of the same name is the idle
     * delay before the thread quits.
     */
    public <T> T runAndWait(final Callable<T> callable, int timeoutMillis) throws InterruptedException {
        final AtomicReference<T> result = new AtomicReference<>();
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        // Starts true and is cleared by the task only after it finishes, so true means not
        // finished yet.
        final AtomicBoolean canceled = new AtomicBoolean(true);

        post(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(callable.call());
                } catch(Exception e) {
                    // a failed call leaves the result null
                }
                lock.lock();
                try {
                    canceled.set(false);
                    condition.signal();
                } finally {
                    lock.unlock();
                }
            }
        });

        lock.lock();
        try {
            // Checked under the lock before waiting in case the task already finished and
            // signalled before this thread took the lock; otherwise that signal would be missed.
            if(!canceled.get()) {
                return result.get();
            }

            long time = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
            do {
                try {
                    time = condition.awaitNanos(time);
                } catch(InterruptedException e) {
                    // interruption is ignored; waiting goes on until the timeout
                }
                if(!canceled.get()){
                    return result.get();
                }
            } while(time > 0);
        } finally {
            lock.unlock();
        }
        // Reached once the remaining time runs out without completion; the task may still run
        // later, and its result is then discarded.
        throw new InterruptedException("timeout");
    }

    private final static int MSG_EXCHANGE = 1;
    private final static int MSG_QUIT = 0;
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what) {
                case MSG_EXCHANGE:
                    runAndScheduleQuit((Runnable) msg.obj);
                    break;
                case MSG_QUIT:
                    quitIfIdle();
                    break;
            }
            return true;
        }
    };

    // stops the thread unless more work is queued
    public void quitIfIdle() {
        synchronized(lock) {
            // A still-queued task keeps the thread alive, so the next task reuses it.
            if(!handler.hasMessages(MSG_EXCHANGE)) {
                thread.quit();
                thread = null;
                handler = null;
            }
        }
    }

    public void runAndScheduleQuit(Runnable runnable) {
        runnable.run();
        synchronized(lock) {
            handler.removeMessages(MSG_QUIT);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_QUIT), timeoutMillis);
        }
    }

    public final void post(Runnable r) {
        synchronized(lock) {
            if (thread == null) {
                this.thread = new HandlerThread(threadName, priority);
                this.thread.start();
                handler = new Handler(thread.getLooper(), callback);
                startCount++;
            }
            handler.removeMessages(MSG_QUIT);
            handler.sendMessage(handler.obtainMessage(MSG_EXCHANGE, r));
        }
    }
}
