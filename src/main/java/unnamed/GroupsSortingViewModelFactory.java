/*
 * Builds a GroupsSortingViewModel for the group id held in the referenced fragment's lazily
 * created state. The id is read when create is called, not when the factory is built.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ar.zalvilin.livetv.settings.ui.commons.GroupsSortingFragment;
import kotlin.reflect.KProperty;

public final class GroupsSortingViewModelFactory implements ViewModelProvider.Factory {

    public final FragmentRef ref;

    public GroupsSortingViewModelFactory(FragmentRef ref) {
        this.ref = ref;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        if (modelClass == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }
        // Reading the Lazy's value here forces the fragment's state to be created if it does not
        // exist yet.
        Lazy stateLazy = ref.this$0.stateLazy;
        KProperty property = GroupsSortingFragment.delegatedProperties[0];
        long groupId = ((GroupsSortingFragment.State) stateLazy.getValue()).groupId;
        return (U) new GroupsSortingViewModel(groupId);
    }
}
