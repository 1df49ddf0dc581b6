/*
 * ViewModel factory that rejects a null class and otherwise returns a new ElapsedTimeViewModel,
 * cast to the requested type whatever class is asked for.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory4 implements ViewModelProviders.ViewModelFactory {
    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }

        return (U) (new ElapsedTimeViewModel());
    }
}
