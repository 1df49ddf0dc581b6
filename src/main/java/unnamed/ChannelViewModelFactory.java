/*
 * View-model factory that rejects a null class and otherwise returns a new PlaylistEvents whatever
 * class was requested, cast unchecked.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ChannelViewModelFactory implements ViewModelProviders.ViewModelFactory {

    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        if (modelClass == null) {
            NullChecks.throwParamNull("modelClass");
            throw null;
        }

        return (U) new PlaylistEvents();
    }
}
