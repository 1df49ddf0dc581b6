/*
 * A class that cannot be instantiated, holding three empty interfaces that each extend
 * ViewModelProvider.Factory; an instance of any of them can be passed where a Factory is expected.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Holds the view model factory type (androidx.lifecycle.ViewModelProvider.Factory) under the names
 * the code uses.
 */
public final class ModelProvider {
    private ModelProvider() {
    }

    public interface Factory extends ViewModelProvider.Factory {
    }

    public interface ModelFactory extends ViewModelProvider.Factory {
    }

    public interface ViewModelFactory extends ViewModelProvider.Factory {
    }
}
