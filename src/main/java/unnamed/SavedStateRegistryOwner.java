package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implemented by any object that has a SavedStateRegistry of its own.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {

    /**
     * Returns the {@link SavedStateRegistry} of this owner
     */
    SavedStateRegistry getSavedStateRegistry();
}
