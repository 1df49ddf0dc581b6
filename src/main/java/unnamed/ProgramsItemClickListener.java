/*
 * An item click listener that ignores which view, position or id was clicked. Every click is
 * forwarded to PlayerProgramsFragment.handleClick with the captured fragment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment;

public final class ProgramsItemClickListener implements ItemClickListener {
    public final PlayerProgramsFragment this$0;

    public ProgramsItemClickListener(PlayerProgramsFragment playerProgramsFragment, PlayerProgramsFragment.ProgramCallback programCallback) {
        this.this$0 = playerProgramsFragment;
    }

    @Override
    public final void onItemClick(ViewGroup viewGroup, View view, int i, long j) {
        PlayerProgramsFragment.handleClick(this.this$0);
    }
}
