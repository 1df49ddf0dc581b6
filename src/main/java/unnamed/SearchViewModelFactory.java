/*
 * Returns a new SearchViewModel for any non-null class argument; the class itself is not
 * inspected, so the cast is unchecked.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final  class SearchViewModelFactory implements ViewModelProviders.ViewModelFactory {
    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (cls == null) {
            Intrinsics.throwParameterIsNullNPE("modelClass");
            throw null;
        }
        return (T) new  SearchViewModel();
    }
}
