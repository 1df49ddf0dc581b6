/*
 * A leanback presenter view holder created with a null view, for subclasses to build on.
 */
package unnamed;

import androidx.leanback.widget.Presenter;

public class ExtendableBase extends Presenter.ViewHolder {

    protected ExtendableBase() {
        super(null);
    }
}
