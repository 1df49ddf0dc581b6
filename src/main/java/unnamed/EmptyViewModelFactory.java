/*
 * ViewModel factory that returns a new GeneralSettingsViewModel whatever class is requested; a
 * null class throws through Intrinsics.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class EmptyViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <U extends ViewModel> U create(Class<U> cls) {
        if (cls != null) {
            return (U) new GeneralSettingsViewModel();
        }
        Intrinsics.throwParameterIsNullException("modelClass");
        throw null;
    }
}
