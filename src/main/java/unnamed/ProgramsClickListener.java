/*
 * Hides the player fragment's programs list on any item click, whatever the position or id. The
 * adapter passed to the constructor is accepted but not kept.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment;

public final class ProgramsClickListener implements ItemClickListener {
    public final PlayerProgramsFragment fragment;

    public ProgramsClickListener(PlayerProgramsFragment playerProgramsFragment, PlayerProgramsFragment.ProgramsAdapter programsAdapter) {
        this.fragment = playerProgramsFragment;
    }

    @Override
    public final void onItemClick(ViewGroup viewGroup, View view, int position, long id) {
        this.fragment.setProgramsVisible(false);
    }
}
