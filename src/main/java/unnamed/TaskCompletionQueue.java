/*
 * Holds completion listeners until dispatch hands them a task; each listener is removed from the
 * queue as it is called, so it runs at most once per add.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * 用于存储 {@link OnCompleteListener} 的可保证线程安全的队列实现。
 */
public final class TaskCompletionQueue<TResult> {
    /**
     * Created lazily by the first addListener call; while it stays null, dispatch does nothing.
     */
    @GuardedBy("mLock")
    public Queue<OnCompleteListener<TResult>> pendingListeners;
    @GuardedBy("mLock")
    public boolean isDispatching;
    public final Object lock = new Object();

    /**
     * 将指定的监听器添加到队列中。
     */
    public final void addListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (pendingListeners == null) {
                pendingListeners = new ArrayDeque<>();
            }
            pendingListeners.add(listener);
        }
    }

    /**
     * 将指定的任务分派到所有挂起的监听器。
     *
     * <p>若队列尚未创建或已在分派中，则直接返回。否则在持有锁时先将 {@link #isDispatching} 设为 true，
     * 然后依次从 {@link #pendingListeners} 中取出每个监听器，并在不持有锁的状态下调用它，直到队列为空；
     * 最后将 {@link #isDispatching} 设回 false。
     */
    public final void dispatch(Task<TResult> task) {
        synchronized (lock) {
            // A call that arrives while another dispatch is running returns without delivering its
            // own task; listeners it would have reached are drained by the running loop, which
            // hands them that loop's task instead.
            if ((pendingListeners == null) || (isDispatching)) {
                return;
            }
            isDispatching = true;
        }
        while (true) {
            OnCompleteListener<TResult> listener;
            synchronized (lock) {
                listener = pendingListeners.poll();
                if (listener == null) {
                    isDispatching = false;
                    return;
                }
            }
            // Called outside the lock so other threads can add listeners meanwhile; those
            // listeners are polled by this same loop.
            listener.onComplete(task);
        }
    }
}
