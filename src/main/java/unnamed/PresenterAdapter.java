/*
 * Abstract item source that holds a required presenter selector and an observable for selector
 * changes; subclasses supply the item count and the items by position.
 */
package unnamed;

import android.database.Observable;

public abstract class PresenterAdapter {
    public ObjectConverter presenterSelector;
    public final PresenterAdapter.SelectorObservable observable = new PresenterAdapter.SelectorObservable();

    public PresenterAdapter(ObjectConverter selector) {
        // Because no selector exists yet, setting the first one here sends no change notification.
        this.setPresenterSelector(selector);
    }

    public abstract int getCount();

    public abstract Object getItem(int position);

    public final void setPresenterSelector(ObjectConverter selector) {
        if (selector == null) {
            throw new IllegalArgumentException("Presenter selector must not be null");
        } else {
            // Observers are notified whenever a previous selector was set
            boolean hadSelector = this.presenterSelector != null;

            this.presenterSelector = selector;
            if (hadSelector) {
                this.observable.notifyPresenterChanged();
            }

        }
    }

    public static final class SelectorObservable extends Observable<PresenterAdapter.SelectorObserver> {
        public void notifyPresenterChanged() {
            // Observers are called from the last registered to the first.
            for (int i = this.mObservers.size() - 1; i >= 0; --i) {
                ((PresenterAdapter.SelectorObserver) this.mObservers.get(i)).onPresenterChanged();
            }

        }
    }

    public abstract static class SelectorObserver {
        /**
         * Does nothing unless overridden.
         */
        public void onPresenterChanged() {
        }
    }
}
