/*
 * Keeps a ManageGroupsFragment reference, fixed at construction, so a factory can reach that
 * fragment.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.commons.ManageGroupsFragment;

/**
 * The fragment that ManageGroupsViewModelFactory reads its arguments from.
 */
public final class ManageGroupsFragmentHolder {
    public final ManageGroupsFragment fragment;

    public ManageGroupsFragmentHolder(ManageGroupsFragment fragment) {
        this.fragment = fragment;
    }
}
