/*
 * Factory that checks only that the requested class is not null, then always returns a new
 * EmptyViewModel cast to the caller's requested type.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class EmptyViewModelFactory2 implements ViewModelProvider.Factory {
    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }
        return (U) new EmptyViewModel();
    }
}
