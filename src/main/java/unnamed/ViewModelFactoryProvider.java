package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies a default factory for creating ViewModels.
 */
public interface ViewModelFactoryProvider {
    /**
     * Returns the factory used when no explicit factory is given.
     */
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
