package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SimpleViewModelFactory implements ViewModelProvider.Factory {
  /**
   * Creates a new instance of the given {@code Class}.
   *
   * @param modelClass a {@code Class} whose instance is requested
   * @return a newly created ViewModel
   */
  @Override
  @SuppressWarnings("unchecked")
  public <U extends ViewModel> U create(Class<U> modelClass) {
    if (modelClass == null) {
      Intrinsics.throwParameterIsNullException("modelClass");
      throw null;
    }

    // Returns a DefaultViewModel for any requested class. A caller expecting another type gets a
    // ClassCastException when the result is used.
    return (U) new DefaultViewModel();
  }
}
