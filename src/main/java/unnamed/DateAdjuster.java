/*
 * One-method interface that maps a TemporalAmount to another through addTo.
 */
package unnamed;

import org.threeten.bp.temporal.TemporalAmount;

public interface DateAdjuster {

	TemporalAmount addTo(TemporalAmount amount);
}
