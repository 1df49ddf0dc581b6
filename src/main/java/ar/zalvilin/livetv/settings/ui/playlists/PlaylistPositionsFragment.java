package ar.zalvilin.livetv.settings.ui.playlists;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ar.zalvilin.livetv.R;
import unnamed.PlaylistPositionsLambda;

/**
 * The positions of the playlists; with no playlist selected it shows that there is none.
 */
public final class PlaylistPositionsFragment extends Fragment {
    /** The selected playlist's position, -1 for none. */
    public int selectedPosition = -1;

    public PlaylistPositionsFragment() {
        super(R.layout.fragment_playlist_positions);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new PlaylistPositionsLambda(this).invoke();
    }

    public void setEmptyState(boolean empty) {
        requireView().findViewById(R.id.tvNoPlaylists).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
