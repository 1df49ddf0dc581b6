/*
 * Carries one fragment, set once at construction; the fragment stays reachable for as long as the
 * holder does.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.commons.GroupPositionsFragment;

/**
 * The fragment that GroupPositionsViewModelFactory reads its arguments from.
 */
public final class FragmentHolder {
    public final GroupPositionsFragment fragment;

    public FragmentHolder(GroupPositionsFragment fragment) {
        this.fragment = fragment;
    }
}
