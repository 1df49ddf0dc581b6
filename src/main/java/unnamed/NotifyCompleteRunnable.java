/*
 * A Runnable that calls the owner's listener while holding the owner's lock.
 */
package unnamed;

/** Tells an ExecutorCompleteListener's callback that its task finished, unless it was removed. */
public final class NotifyCompleteRunnable implements Runnable {
    public final ExecutorCompleteListener<?> owner;

    public NotifyCompleteRunnable(ExecutorCompleteListener<?> owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is checked and called under one lock, so a listener cleared under that lock
        // is either called in full or not at all.
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete();
            }
        }
    }
}
