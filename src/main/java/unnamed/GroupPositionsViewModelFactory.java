/*
 * Builds the view model for the group positions screen. For any requested model class, it reads
 * the holder's fragment arguments through their lazy holder and returns a ChannelDataViewModel
 * keyed by the channel id. The requested class is only checked for null and is never compared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import ar.zalvilin.livetv.settings.ui.commons.GroupPositionsFragment;
import kotlin.reflect.KProperty;

public final class GroupPositionsViewModelFactory implements ViewModelProviders.ViewModelFactory {
    public final FragmentHolder holder;

    public GroupPositionsViewModelFactory(FragmentHolder fragmentHolder) {
        this.holder = fragmentHolder;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> cls) {
        if (cls != null) {
            GroupPositionsFragment fragment = this.holder.fragment;
            KProperty property = GroupPositionsFragment.delegatedProperties[0];
            // The lazy arguments are read on each create call, so the fragment's arguments must be
            // present when the provider first asks for the model.
            return (U) new ChannelDataViewModel(((GroupPositionsFragment.Args) fragment.argsLazy.getValue()).channelId);
        } else {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }
    }
}
