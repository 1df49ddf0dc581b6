package unnamed;

public abstract class AbstractTimeSpan extends BaseTimeAmount implements TemporalAmount
{
	/**
	 * Long.MIN_VALUE is applied as MAX_VALUE then 1, avoiding negation overflow.
	 */
	@Override
	public TemporalAmount negate(final long wholeCount, final DateTimeOps dateTimeOps)
	{
		// -Long.MIN_VALUE overflows, so it is applied in two steps
		return wholeCount == Long.MIN_VALUE ?
			withAmount(Long.MAX_VALUE, dateTimeOps).withAmount(1L, dateTimeOps) :
			withAmount(-wholeCount, dateTimeOps);
	}
}
