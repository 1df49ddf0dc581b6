/*
 * A period subclass adds its amount to a temporal through addTo and returns the shifted temporal.
 */
package unnamed;

import org.threeten.bp.temporal.Temporal;

/**
 * threetenbp's ChronoPeriod as the Period copy uses it: only the amount's addTo.
 */
public abstract class AbstractPeriod {

	public abstract Temporal addTo(Temporal temporal);
}
