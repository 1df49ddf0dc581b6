/*
 * Contract for a popup backed by a ListView that can be shown, dismissed and queried for
 * visibility.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
