/*
 * Returns a new PlaylistsViewModel whatever class is requested, so an incompatible requested type
 * fails with ClassCastException at the caller; a null class throws.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SimpleViewModelFactory2 implements ViewModelProvider.Factory {
	@Override
	public <U extends ViewModel> U create(Class<U> modelClass) {
		if (modelClass == null) {
			Intrinsics.throwParameterIsNullNPE("modelClass");
			throw null;
		}
		return (U) new PlaylistsViewModel();
	}
}
