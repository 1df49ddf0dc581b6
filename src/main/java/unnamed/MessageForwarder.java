/*
 * Forwards each Message a Handler receives to a MessageHandler through dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageForwarder implements Handler.Callback
{
	public final MessageHandler delegate;

	public MessageForwarder(MessageHandler delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final boolean handleMessage(Message message)
	{
		delegate.dispatch(message);
		// Returning true stops Handler from also calling its own handleMessage.
		return true;
	}
}
