/*
 * Date-time operations on ThreeTenBP amounts: the chronology, a UTC flag, a difference, and an add
 * that returns the type it is given.
 */
package unnamed;

import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.temporal.TemporalAmount;

public interface DateTimeOps {

    Chronology getChronology();

    boolean isUtc();

    long difference(TemporalAmount t1, TemporalAmount t2);

    <R extends TemporalAmount> R add(R temporal, long amt);
}
