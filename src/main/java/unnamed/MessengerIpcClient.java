/*
 * Holds one executor, fixed at construction, that callbacks run on.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The client whose executor a MessageHandler connection runs its callbacks on. */
public final class MessengerIpcClient {
    public final Executor executor;

    public MessengerIpcClient(Executor executor) {
        this.executor = executor;
    }
}
