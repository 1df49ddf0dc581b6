/*
 * Gives process-wide access to one FlagState through INSTANCE; isEnabled reads the flag through
 * get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlag implements Supplier<FlagState> {

	public static boolean isEnabled() {
		return INSTANCE.get().isEnabled();
	}

	public static FeatureFlag INSTANCE = new FeatureFlag();

	public final Supplier<FlagState> delegate;

	public FeatureFlag() {
		FlagCreator creator = new FlagCreator();
		// ofInstance always yields the same creator object, and memoize caches the first result
		// for all later get calls.
		Supplier delegate = Suppliers.ofInstance(creator);
		this.delegate = Suppliers.memoize(delegate);
	}

	@Override
	public final FlagState get() {
		return this.delegate.get();
	}
}
