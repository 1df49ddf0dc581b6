/*
 * Creates a new ChannelListViewModel whatever class is requested, casting it unchecked to that
 * type.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory8 implements ViewModelProvider.Factory {
	@Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        return (U) new ChannelListViewModel();
    }
}
