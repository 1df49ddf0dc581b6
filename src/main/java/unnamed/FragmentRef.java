/*
 * Holds exactly one of two fragments. Each constructor sets its own field and leaves the other
 * null, so a factory must read the field that matches how the holder was built.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.commons.GroupsSortingFragment;
import ar.zalvilin.livetv.settings.ui.playlists.PlaylistSettingsFragment;

/**
 * The fragment that a view-model factory reads its arguments from: GroupsSortingViewModelFactory
 * reads this$0, PlaylistSettingsViewModelFactory owner.
 */
public final class FragmentRef {
    public final GroupsSortingFragment this$0;
    public final PlaylistSettingsFragment owner;

    public FragmentRef(GroupsSortingFragment fragment) {
        this$0 = fragment;
        owner = null;
    }

    public FragmentRef(PlaylistSettingsFragment fragment) {
        this$0 = null;
        owner = fragment;
    }
}
