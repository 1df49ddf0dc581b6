/*
 * Immutable amount of years, months and days, printed in ISO-8601 form such as P1Y2M3D, that can
 * add itself to a Temporal. A zero amount is mapped to the shared ZERO instance by ofDays and
 * during deserialization.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;

public final class Period extends AbstractPeriod implements Serializable {

	static {
		Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?", Pattern.CASE_INSENSITIVE);
	}

	public static final Period ZERO = new Period(0, 0, 0);

	public final int years;
	public final int months;
	public final int days;

	public Period(int years, int months, int days) {
		this.years = years;
		this.months = months;
		this.days = days;
	}

	private Object readResolve() {
		// When all three fields are zero, deserialization returns ZERO, so the singleton is
		// preserved.
		if ((this.years | this.months | this.days) == 0) {
			return ZERO;
		}
		return this;
	}

	public static Period ofDays(int days) {
		// (0 | days) is zero only when days is zero.
		return (0 | days) == 0 ? ZERO : new Period(0, 0, days);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof Period) {
			Period period = (Period) obj;
			return this.years == period.years && this.months == period.months && this.days == period.days;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Rotating months by 8 bits and days by 16 spreads the fields apart. For example, (1,1,1)
		// hashes to 1 + 256 + 65536 = 65793.
		return this.years + Integer.rotateLeft(this.months, 8) + Integer.rotateLeft(this.days, 16);
	}

	@Override
	public String toString() {
		// Zero check. readResolve and ofDays send zero values to the ZERO instance.
		if ((this.years | this.months | this.days) == 0) {
			return "P0D";
		} else {
			// Zero components are left out, so years 1, months 0, days -3 prints as P1Y-3D.
			StringBuilder buf = new StringBuilder();
			buf.append('P');
			if (this.years != 0) {
				buf.append(this.years).append('Y');
			}

			if (this.months != 0) {
				buf.append(this.months).append('M');
			}

			if (this.days != 0) {
				buf.append(this.days).append('D');
			}

			return buf.toString();
		}
	}

	@Override
	public Temporal addTo(Temporal temporal) {
		CharUtils.requireNonNull(temporal, "temporal");
		if (this.years != 0 && this.months != 0) {
			// Years and months are combined into one month step, computed in long to avoid int
			// overflow. For a LocalDate, 2024-02-29 plus 1Y1M gives 2025-03-29, while a year step
			// then a month step would clamp to 2025-02-28 and end on 2025-03-28.
			temporal = temporal.plus((long) this.years * 12L + (long) this.months, ChronoUnit.MONTHS);
		} else if (this.years != 0) {
			temporal = temporal.plus(this.years, ChronoUnit.YEARS);
		} else if (this.months != 0) {
			temporal = temporal.plus(this.months, ChronoUnit.MONTHS);
		}

		// Days are added last, and zero parts make no call at all.
		return this.days != 0 ? temporal.plus(this.days, ChronoUnit.DAYS) : temporal;
	}
}
