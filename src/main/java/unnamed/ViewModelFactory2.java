package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Creates a ChannelsListViewModel whatever class is asked for; only a null class throws.
 */
public final class ViewModelFactory2 implements ModelProvider.Factory {
  @Override
  public <U extends ViewModel> U create(Class<U> modelClass) {
    if (modelClass == null) {
      Intrinsics.throwParameterIsNullException("modelClass");
      throw null;
    } else {
      return (U) new ChannelsListViewModel();
    }
  }
}
