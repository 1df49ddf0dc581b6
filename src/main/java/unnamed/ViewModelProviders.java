/*
 * Holds ViewModelFactory, a marker subtype of ViewModelProvider.Factory; the private constructor
 * keeps this holder from being instantiated.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Holds the view model factory type (androidx.lifecycle.ViewModelProvider.Factory) under the name
 * the code uses.
 */
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public interface ViewModelFactory extends ViewModelProvider.Factory {
    }
}
