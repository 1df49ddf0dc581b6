/*
 * Abstract connection state shared by a message forwarder and a connect runnable: public mutable
 * fields for the remote service, the state and the client, plus abstract dispatch, failure and
 * callback steps.
 */
package unnamed;

import android.os.Message;

/**
 * The service connection that receives the messages MessageForwarder hands on, and that
 * ServiceConnectedRunnable connects: its messenger once bound, its state (2 once connected), its
 * client, and its failure and callback steps.
 */
public abstract class MessageHandler {
    public RemoteServiceProxy service;
    public int state;
    public MessengerIpcClient client;

    public abstract void dispatch(Message message);

    public abstract void fail(int code, String message);

    public abstract void runCallbacks();
}
