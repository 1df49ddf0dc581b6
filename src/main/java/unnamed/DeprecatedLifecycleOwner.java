package unnamed;

@Deprecated
public interface DeprecatedLifecycleOwner extends ItemHolder {
	/**
	 * Returns the concrete LifecycleRegistry rather than the base type.
	 */
	LifecycleRegistry getLifecycle();
}
