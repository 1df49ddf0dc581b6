/*
 * Int filter that passes a value when NumberFilter.filter maps it to non-null.
 */
package unnamed;

public final class NonNullPredicate implements IntFilter {

	public static final IntFilter INSTANCE = new NonNullPredicate();

	@Override
	public final boolean test(int value) {
		return NumberFilter.filter.apply(value) != null;
	}
}
