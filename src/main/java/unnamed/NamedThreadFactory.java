package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import com.google.common.base.Preconditions;

/**
 * A thread factory that gives every thread it creates the same name.
 */
public class NamedThreadFactory implements ThreadFactory
{
	public final ThreadFactory factory = Executors.defaultThreadFactory();
	public final String name;

	/**
	 * Creates a new thread factory with a pre-defined identifier name.
	 * @param name the thread name
	 */
	public NamedThreadFactory(String name)
	{
		Preconditions.checkNotNull(name, "Name must not be null");
		this.name = name;
	}

	/**
	 * Creates a new Thread with the given name.
	 * @param r the Runnable to run
	 * @return a new Thread with the supplied name.
	 */
	@Override
	public Thread newThread(Runnable r)
	{
		// The name is set after the default factory creates the thread, replacing its default
		// name, so all threads share one name.
		Thread t = factory.newThread(new RunnableWrapper(r, 0));
		t.setName(name);
		return t;
	}
}
