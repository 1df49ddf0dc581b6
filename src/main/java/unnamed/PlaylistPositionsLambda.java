/*
 * A no-argument lambda bound to one PlaylistPositionsFragment. Each call rechecks the fragment's
 * selection and shows the empty state only when selectedPosition is -1; any other value hides it.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.playlists.PlaylistPositionsFragment;
import kotlin.Unit;

public final class PlaylistPositionsLambda extends RenderableLambda implements NullaryFunction {
    public final PlaylistPositionsFragment this$0;

    public PlaylistPositionsLambda(PlaylistPositionsFragment playlistPositionsFragment) {
        super(0);
        this.this$0 = playlistPositionsFragment;
    }

    @Override
    public Object invoke() {
        PlaylistPositionsFragment playlistPositionsFragment = this.this$0;
        playlistPositionsFragment.setEmptyState(playlistPositionsFragment.selectedPosition == -1);
        return Unit.INSTANCE;
    }
}
