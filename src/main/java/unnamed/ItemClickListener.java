/*
 * Has a single method, so a lambda or a method reference can serve as the listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A click on a row of one of the app's lists: the list, the row, its position and id.
 */
public interface ItemClickListener {
    void onItemClick(ViewGroup viewGroup, View view, int position, long id);
}
