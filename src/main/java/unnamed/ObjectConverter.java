/*
 * Abstract mapping from any object to a leanback Presenter.
 */
package unnamed;

import androidx.leanback.widget.Presenter;

public abstract class ObjectConverter {
	public abstract Presenter convert(Object value);
}
