package unnamed;

import android.os.Message;

/** The service connection that receives the messages MessageForwarder hands on. */
public abstract class MessageHandler {
    public abstract void dispatch(Message message);
}
