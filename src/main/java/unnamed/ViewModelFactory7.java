/*
 * Factory that rejects a null class and otherwise returns a new ViewModelImpl for any requested
 * class, cast unchecked to U.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory7 implements ViewModelProvider.Factory {

  @Override
  public <U extends ViewModel> U create(Class<U> modelClass) {
    if (modelClass == null) {
      Intrinsics.throwParameterIsNullNPE("modelClass");
      throw null;
    }
    return (U) new ViewModelImpl();
  }
}
