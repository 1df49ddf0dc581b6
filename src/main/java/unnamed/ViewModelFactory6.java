/*
 * Always returns a new EventNotifierViewModel, whatever class is requested, cast unchecked to that
 * type. It throws when modelClass is null.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory6 implements ViewModelProviders.ViewModelFactory {
   @Override
   public <U extends ViewModel> U create(Class<U> modelClass) {
      if (modelClass == null) {
         Intrinsics.throwParameterIsNullNPE("modelClass");
         throw null;
      } else {
         return (U)(new EventNotifierViewModel());
      }
   }
}
