package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls the preference list of a fragment to the given preference, or to the preference with
 * the given key, waiting for an adapter update when it is not yet in the list.
 */
public class ScrollToPreferenceRunnable implements Runnable {
    public final PreferenceFragmentCompat fragment;
    public final Preference preference;
    public final String key;

    public ScrollToPreferenceRunnable(final PreferenceFragmentCompat fragment,
                                      final Preference preference,
                                      final String key) {
        this.fragment = fragment;
        this.preference = preference;
        this.key = key;
    }

    @Override
    public void run() {
        // Runs posted to the list, so the adapter may have changed or been cleared since posting.
        final RecyclerView.Adapter adapter = fragment.getListView().getAdapter();
        if (!(adapter instanceof PreferenceGroup.PreferencePositionCallback)) {
            if (adapter != null) {
                throw new IllegalStateException(
                        "Adapter must implement PreferencePositionCallback");
            } else {
                // Adapter was set to null, so don't scroll
                return;
            }
        }

        final int position;
        // A given preference wins; the key is used only when the preference is null.
        if (preference != null) {
            position = ((PreferenceGroup.PreferencePositionCallback) adapter)
                    .getPreferenceAdapterPosition(preference);
        } else {
            position = ((PreferenceGroup.PreferencePositionCallback) adapter)
                    .getPreferenceAdapterPosition(key);
        }
        if (position != RecyclerView.NO_POSITION) {
            fragment.getListView().scrollToPosition(position);
        } else {
            // Item not found, wait for an update and scroll instead
            final ScrollToPreferenceObserver observer =
                    new ScrollToPreferenceObserver(adapter,
                            fragment.getListView(), preference, key);
            // The observer is registered on the adapter's observable and retries the scroll once
            // the adapter reports changes.
            adapter.registerAdapterDataObserver(observer);
        }
    }
}
