package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View-model factory that rejects a null class and otherwise returns a new EventSubscriber
 * whatever class was requested, cast unchecked.
 */
public final class PlaylistViewModelFactory2 implements ViewModelProviders.ViewModelFactory {

    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        if (modelClass == null) {
            NullChecks.throwParamNull("modelClass");
            throw null;
        }

        return (U) new EventSubscriber();
    }
}
