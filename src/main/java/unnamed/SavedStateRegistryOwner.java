package unnamed;

/**
 * Implemented by any object that has a SavedStateRegistry of its own.
 */
public interface SavedStateRegistryOwner extends u771 {

    /**
     * Returns the {@link SavedStateRegistry} of this owner
     */
    SavedStateRegistry getSavedStateRegistry();
}
