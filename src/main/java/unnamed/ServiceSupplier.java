/*
 * Gives process-wide access to one ServiceHandle through INSTANCE. The result is memoized, so
 * every get returns what the first call produced.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ServiceSupplier implements Supplier<ServiceHandle> {

	public static ServiceSupplier INSTANCE = new ServiceSupplier();

	public final Supplier<ServiceHandle> delegate;

	public ServiceSupplier() {
		ServiceCreator creator = new ServiceCreator();
		// ofInstance always yields the creator object, and memoize caches it after the first get.
		Supplier delegate = Suppliers.ofInstance(creator);
		this.delegate = Suppliers.memoize(delegate);
	}

	@Override
	public final ServiceHandle get() {
		return this.delegate.get();
	}
}
