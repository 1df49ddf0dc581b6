/*
 * Lets fragment machinery look up views inside one fragment's root view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainer;

public class FragmentViewSource extends FragmentContainer {
   public final Fragment fragment;

   public FragmentViewSource(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public View onFindViewById(int id) {
      // Each call fetches the fragment's current view again, so results follow the fragment's view
      // lifecycle.
      View view = this.fragment.getView();
      if (view != null) {
         return view.findViewById(id);
      } else {
         // Looking up an id while the fragment has no view is treated as an error rather than
         // returning null.
         throw new IllegalStateException("Fragment " + this + " does not have a view");
      }
   }

   @Override
   public boolean onHasView() {
      // Reports whether the fragment currently has a view, using the same check that
      // onFindViewById relies on before searching.
      View view = this.fragment.getView();
      boolean present;
      if (view != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}
