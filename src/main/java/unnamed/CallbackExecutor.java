/*
 * A Runnable wrapper whose run calls owner.runCallbacks, so it can be handed to any executor and
 * run more than once.
 */
package unnamed;

/** Runs a connected MessageHandler's callbacks on its client's executor. */
public final class CallbackExecutor implements Runnable {
    public final MessageHandler owner;

    public CallbackExecutor(MessageHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.runCallbacks();
    }
}
