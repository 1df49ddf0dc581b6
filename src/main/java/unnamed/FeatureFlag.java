package unnamed;

public final class FeatureFlag implements Provider<FlagState> {

	public static boolean isEnabled() {
		// Reads through the shared instance and its memoized delegate on every call.
		return INSTANCE.get().isEnabled();
	}

	public static FeatureFlag INSTANCE = new FeatureFlag();

	public final Provider<FlagState> delegate;

	public FeatureFlag() {
		FlagCreator creator = new FlagCreator();
		InstanceProvider delegate = new InstanceProvider<>(creator);
		this.delegate = SignatureHasher.memoize(delegate);
	}

	@Override
	public final FlagState get() {
		return this.delegate.get();
	}
}
