/*
 * A channel type that can both send and receive, with a nested holder for a default buffer size
 * read once from a system property.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface Channel3<E> extends SendChannel<E>, ReceiveChannel<E> {

	final class BufferDefaults {

		public static final BufferDefaults INSTANCE = new BufferDefaults();
		public static final int DEFAULT_BUFFER_SIZE;

		static {
			// Reads kotlinx.coroutines.channels.defaultBuffer with default 64 and the bounds 1 and
			// Integer.MAX_VALUE - 1 as passed.
			DEFAULT_BUFFER_SIZE = CharUtils.getIntProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
		}
	}

	Channel3.BufferDefaults bufferDefaults = BufferDefaults.INSTANCE;
}
