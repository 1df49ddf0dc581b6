package unnamed;

import android.os.Message;

/** Receives the messages that MessageForwarder hands on. */
public interface MessageHandler {
    void dispatch(Message message);
}
