/*
 * Carries the playlist guide URL fragment in a final field, set once, for the factory that builds
 * its view model.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.playlists.PlaylistTvgUrlFragment;

/** The playlist TV guide URL page whose view model PlaylistViewModelFactory makes. */
public final class FragmentHolder2 {
    public final PlaylistTvgUrlFragment this$0;

    public FragmentHolder2(PlaylistTvgUrlFragment fragment) {
        this$0 = fragment;
    }
}
