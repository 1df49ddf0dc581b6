package unnamed;

public final class ServiceSupplier implements Provider<ServiceHandle> {

	public static ServiceSupplier INSTANCE = new ServiceSupplier();

	public final Provider<ServiceHandle> delegate;

	public ServiceSupplier() {
		ServiceCreator creator = new ServiceCreator();
		InstanceProvider delegate = new InstanceProvider<>(creator);
		// Every get call goes through this memoized wrapper around the creator.
		this.delegate = SignatureHasher.memoize(delegate);
	}

	@Override
	public final ServiceHandle get() {
		return this.delegate.get();
	}
}
