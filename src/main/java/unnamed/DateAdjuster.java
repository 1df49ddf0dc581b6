package unnamed;

public interface DateAdjuster {

	/**
	 * Returns the amount after this adjustment has been added to it.
	 */
	TemporalAmount addTo(TemporalAmount amount);
}
