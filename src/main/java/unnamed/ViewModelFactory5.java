/*
 * Factory that ignores the requested class and returns a new ViewModelImpl, cast unchecked, for
 * any non-null class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory5 implements ViewModelProvider.Factory {
    @Override
    public <U extends ViewModel> U create(Class<U> cls) {
        if (cls == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }
        return (U) new ViewModelImpl();
    }
}
