/*
 * Returns a new AppViewModel for any non-null requested class, cast to the requested type. A null
 * class throws through RuntimeChecks.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements ModelProvider.Factory {
  @Override
  public <U extends ViewModel> U create(Class<U> modelClass) {
    if(modelClass != null) {
      return (U)(new AppViewModel());
    } else {
      RuntimeChecks.throwParameterIsNull("modelClass");
      throw null;
    }
  }
}
