/*
 * Builds a ChannelGroupViewModel from the state of the owner's fragment for any non-null requested
 * class. A null class throws through Intrinsics.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import ar.zalvilin.livetv.settings.ui.commons.ManageGroupsFragment;

public final class ManageGroupsViewModelFactory implements ModelProvider.ViewModelFactory {

  public ManageGroupsViewModelFactory(ManageGroupsFragmentHolder owner) {
    this.owner = owner;
  }

  @Override
  public <U extends ViewModel> U create(Class<U> cls) {
    if (cls != null) {
      return (U) new ChannelGroupViewModel(ManageGroupsFragment.getState(this.owner.fragment).state);
    }
    Intrinsics.throwParameterIsNullNPE("modelClass");
    throw null;
  }

  public final ManageGroupsFragmentHolder owner;
}
