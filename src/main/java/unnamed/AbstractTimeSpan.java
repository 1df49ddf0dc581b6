/*
 * Implements subtraction for a temporal type by negating the amount and passing it to plus, so
 * subclasses only need to supply addition.
 */
package unnamed;

import org.threeten.bp.jdk8.DefaultInterfaceTemporal;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalUnit;

public abstract class AbstractTimeSpan extends DefaultInterfaceTemporal
{
	@Override
	public Temporal minus(final long wholeCount, final TemporalUnit dateTimeOps)
	{
		// -Long.MIN_VALUE overflows, so it is applied in two steps
		return wholeCount == Long.MIN_VALUE ?
			plus(Long.MAX_VALUE, dateTimeOps).plus(1L, dateTimeOps) :
			plus(-wholeCount, dateTimeOps);
	}
}
