package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Measures elapsed time and logs it in milliseconds when verbose logging is enabled for the tag.
 */
public class ElapsedTimer
{
	public final String name, tag;
	public long startTime = 0;
	public long elapsed = 0;
	public final boolean loggingDisabled;

	/**
	 * Creates a new ElapsedTimer.
	 * @param name the label written before the elapsed time
	 * @param tag log tag of this timer
	 */
	public ElapsedTimer(String name, String tag)
	{
		this.name = name;
		this.tag  = tag;
		// Read once here; later log level changes do not affect this timer.
		loggingDisabled = !Log.isLoggable(tag, Log.VERBOSE);
	}

	/**
	 * Starts ElapsedTimer.
	 */
	public synchronized void start()
	{
		if (loggingDisabled)
		{
			return;
		}
		startTime = SystemClock.elapsedRealtime();
		// Clears the stopped marker so the next stop logs.
		elapsed = 0;
	}

	/**
	 * Stops and logs ElapsedTimer, unless it has already been stopped since the last start.
	 */
	public synchronized void stop()
	{
		if (loggingDisabled)
		{
			return;
		}
		// Zero means not yet stopped; a 0 ms measurement stays 0, so another stop logs again.
		if (elapsed != 0)
		{
			return;
		}
		elapsed = SystemClock.elapsedRealtime() - startTime;
		Log.v(tag, name + ": " + elapsed + "ms");
	}
}
