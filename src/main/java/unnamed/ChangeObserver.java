/*
 * Forwards every content-change notification to a ChangeListener and ignores the selfChange flag;
 * the super call passes no Handler.
 */
package unnamed;

import android.database.ContentObserver;

public final class ChangeObserver extends ContentObserver {

	public final ChangeListener listener;

	public ChangeObserver(ChangeListener listener) {
		super(null);
		this.listener = listener;
	}

	@Override
	public final void onChange(boolean selfChange) {
		this.listener.onChanged();
	}
}
