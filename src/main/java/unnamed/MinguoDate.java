/*
 * Represents a date in the Minguo calendar by wrapping an ISO-style date whose year is 1911
 * greater. Arithmetic and most field reads and writes go to the wrapped date, while the
 * proleptic-month, year-of-era, year and era cases (ordinals 24 to 27) are translated here. Every
 * change goes through withDate, so a change that leaves the date the same returns the same
 * instance.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class MinguoDate extends AbstractChronoDate<MinguoDate> implements Serializable {

	public final DurationHelper date;

	public MinguoDate(DurationHelper date) {
		CharUtils.requireNonNull((Object) date, "date");
		this.date = date;
	}

	private Object writeReplace() {
		// Java serialization writes a SerializationProxy tagged with byte 5 in place of this
		// object.
		return new SerializationProxy((byte) 5, this);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof MinguoDate) {
			MinguoDate otherDate = (MinguoDate) obj;
			return this.date.equals(otherDate.date);
		}
		return false;
	}

	@Override
	public int hashCode() {
		MinguoChronology chronology = MinguoChronology.INSTANCE;
		return 0x89605dcf ^ this.date.hashCode();
	}

	public final MinguoDate withDate(DurationHelper newDate) {
		// Returns this when the new wrapped date equals the current one, so a change that alters
		// nothing keeps the same instance.
		return newDate.equals(this.date) ? this : new MinguoDate(newDate);
	}

	@Override
	public MinguoDate with(TemporalField field, long newValue) {
		if (field instanceof ChronoField) {
			ChronoField f = (ChronoField) field;
			// Setting a field to its current value returns at once; the era case below relies on
			// this.
			if (this.getLong(f) == newValue) {
				return this;
			}

			switch (f.ordinal()) {
				case 24: {
					MinguoChronology.INSTANCE.range(f).checkValidValue(newValue, f);
					// Moves by the month difference. For example, going from proleptic month 1358
					// to 1360 adds two months to the wrapped date.
					long delta = newValue - this.prolepticMonth();
					return this.withDate(this.date.plusMonths(delta));
				}
				case 25:
				case 26:
				case 27: {
					ValueRange range = MinguoChronology.INSTANCE.range(f);
					int year = range.checkValidIntValue(newValue, f);
					switch (f.ordinal()) {
						case 25: {
							DurationHelper d = this.date;
							// Year-of-era within the current era. In era 1 the value 113 becomes
							// ISO 2024; in the earlier era the years count back, so the value 12
							// becomes 1 - 12 + 1911 = 1900.
							if (this.yearOfEra() >= 1) {
								year += 1911;
							} else {
								year = 1 - year + 1911;
							}

							return this.withDate(d.withYear(year));
						}
						case 26: {
							DurationHelper d = this.date;
							year += 1911;
							return this.withDate(d.withYear(year));
						}
						case 27: {
							DurationHelper d = this.date;
							// Reached only when the era differs, so the year is mirrored into the
							// other era: Minguo year 113 (ISO 2024) becomes ISO 1799, which is
							// still year-of-era 113 in the earlier era.
							year = 1 - this.yearOfEra() + 1911;
							return this.withDate(d.withYear(year));
						}
						default:
							break;
					}
				}
			}

			// Fields with no Minguo-specific handling are set on the wrapped date.
			return this.withDate(this.date.with(field, newValue));
		} else {
			return field.adjustInto(this, newValue);
		}
	}

	@Override
	public MinguoDate plusYears(long years) {
		return this.withDate(this.date.plusYears(years));
	}

	@Override
	public MinguoDate plusMonths(long months) {
		return this.withDate(this.date.plusMonths(months));
	}

	@Override
	public MinguoDate plusDays(long days) {
		return this.withDate(this.date.plusDays(days));
	}

	@Override
	public MinguoDate plus(long amountToAdd, DateTimeOps unit) {
		return (MinguoDate) super.plus(amountToAdd, unit);
	}

	@Override
	public MinguoDate minus(long amountToSubtract, DateTimeOps unit) {
		return (MinguoDate) super.minus(amountToSubtract, unit);
	}

	@Override
	public MinguoDate with(DateAdjuster adjuster) {
		return (MinguoDate) MinguoChronology.INSTANCE.ensureDate(adjuster.addTo(this));
	}

	@Override
	public MinguoDate with(TemporalAdjuster adjuster) {
		return (MinguoDate) this.getChronology().ensureDate(adjuster.adjustInto(this));
	}

	@Override
	public final ChronoDateTime<MinguoDate> atTime(LocalTime localTime) {
		return new ChronoDateTimeImpl<>(this, localTime);
	}

	@Override
	public long getLong(TemporalField field) {
		if (field instanceof ChronoField) {
			switch (((ChronoField) field).ordinal()) {
				case 24:
					return this.prolepticMonth();
				case 25:
					int y = this.yearOfEra();
					// Year-of-era counts up from 1 in both eras: Minguo year -11 (ISO 1900)
					// reports 12, and its era reads 0.
					return y < 1 ? 1 - y : y;
				case 26:
					return this.yearOfEra();
				case 27:
					return this.yearOfEra() < 1 ? 0 : 1;
				default:
					return this.date.getLong(field);
			}
		} else {
			return field.getFrom(this);
		}
	}

	@Override
	public MinguoChronology getChronology() {
		return MinguoChronology.INSTANCE;
	}

	@Override
	public MinguoEra getEra() {
		return (MinguoEra) super.getEra();
	}

	@Override
	public ValueRange range(TemporalField field) {
		if (field instanceof ChronoField) {
			if (this.isSupported(field)) {
				ChronoField f = (ChronoField) field;
				switch (f.ordinal()) {
					case 18:
					case 19:
					case 21:
						return this.date.range(field);
					case 25:
						ValueRange range = ChronoField.YEAR.range;
						// In era 1 the largest year-of-era is the ISO maximum minus 1911. In the
						// earlier era the count runs backwards, so the largest is 1 - (ISO minimum
						// - 1911).
						return ValueRange.of(1L, this.yearOfEra() <= 0 ? -range.minValue + 1L + 1911L : range.maxValue - 1911L);
					default:
						return MinguoChronology.INSTANCE.range(f);
				}
			} else {
				throw new UnsupportedTemporalTypeException(Utils.buildMessage("Unsupported field: ", field));
			}
		} else {
			return field.rangeRefinedBy(this);
		}
	}

	@Override
	public long toEpochDay() {
		return this.date.toEpochDay();
	}

	public final long prolepticMonth() {
		// ISO 2024 with month 3 gives 113 * 12 + 3 - 1 = 1358.
		return (long) this.yearOfEra() * 12L + (long) this.date.month - 1L;
	}

	// Minguo years are ISO years shifted by 1911.
	public final int yearOfEra() {
		// ISO 1912 gives 1. ISO 1911 gives 0, which getLong reports as year-of-era 1 in era 0.
		return this.date.year - 1911;
	}
}
