/*
 * Binds a level and two flags to a Logger so that callers pass only a message and up to three
 * objects. Every overload forwards to the same seven-argument log call and fills the unused object
 * slots with null.
 */
package unnamed;

public final class LevelLogger
{
	/**
	 * All four fields are fixed at construction, so one instance always logs with the same level
	 * and flags.
	 */
	public final Logger logger;
	public final int level;
	public final boolean debugFlag;
	public final boolean forceFlag;

	public LevelLogger(
		final Logger logger,
		final int level,
		final boolean debugFlag,
		final boolean forceFlag)
	{
		this.logger = logger;
		this.level = level;
		this.debugFlag = debugFlag;
		this.forceFlag = forceFlag;
	}

	public void log(final String message)
	{
		logger.log(level, debugFlag, forceFlag, message, null, null, null);
	}

	public void log(final String message, final Object obj1)
	{
		logger.log(level, debugFlag, forceFlag, message, obj1, null, null);
	}

	public void log(
		final String message,
		final Object obj1,
		final Object obj2)
	{
		logger.log(level, debugFlag, forceFlag, message, obj1, obj2, null);
	}

	public void log(
		final String message,
		final Object obj1,
		final Object obj2,
		final Object obj3)
	{
		logger.log(level, debugFlag, forceFlag, message, obj1, obj2, obj3);
	}
}
