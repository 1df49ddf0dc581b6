/*
 * One-shot adapter observer that waits for the preference list to change, then finds the target's
 * adapter position and scrolls the list there. Every change callback funnels into
 * scrollToPreference, which unregisters the observer first, so it acts at most once. The target is
 * the Preference object when one is given, otherwise the key.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * PreferenceFragmentCompat's observer (private there) that ScrollToPreferenceRunnable registers
 * when the preference is not in the list yet: on the adapter's next change it unregisters itself
 * and scrolls to the preference, or to the preference with the key, if the list now holds it.
 */
public class ScrollToPreferenceObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView list;
    public final Preference preference;
    public final String key;

    public ScrollToPreferenceObserver(RecyclerView.Adapter adapter, RecyclerView list, Preference preference, String key) {
        this.adapter = adapter;
        this.list = list;
        this.preference = preference;
        this.key = key;
    }

    public void scrollToPreference() {
        // Unregistering first means later changes cannot start another scroll, even when this
        // lookup finds nothing.
        this.adapter.unregisterAdapterDataObserver(this);
        // The adapter must also implement PreferencePositionCallback, or this cast throws
        // ClassCastException.
        PreferenceGroup.PreferencePositionCallback callback = (PreferenceGroup.PreferencePositionCallback) this.adapter;
        // A non-null preference wins; key is used only when preference is null.
        int position = this.preference != null
                ? callback.getPreferenceAdapterPosition(this.preference)
                : callback.getPreferenceAdapterPosition(this.key);
        // NO_POSITION means the target is still absent. The observer is already removed, so no
        // later scroll follows.
        if (position != RecyclerView.NO_POSITION) {
            this.list.scrollToPosition(position);
        }
    }

    @Override
    public void onChanged() {
        scrollToPreference();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        scrollToPreference();
    }
}
