/*
 * Lists the playlists as buttons in their stored order and lets a click move one playlist a place
 * up, then writes the whole new order. The database read runs on Room's query executor, and its
 * result is posted back to the view before it touches the playlists list, which from then on is
 * changed only on the main thread. Each rebuild refocuses the button at selectedPosition, so focus
 * follows the playlist that just moved.
 */
package ar.zalvilin.livetv.settings.ui.playlists;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ChannelsListViewModel;
import unnamed.Playlist;
import unnamed.PlaylistPositionsLambda;
import unnamed.SetPlaylistPositionAction;

/**
 * The positions of the playlists: the playlists of TvPlayer.db in their order (position, then id),
 * read on Room's query thread; a click moves one a place up and stores the new order through
 * SetPlaylistPositionAction. With no playlist selected (none there) it shows that there is none.
 */
public final class PlaylistPositionsFragment extends Fragment {
    /** The selected playlist's position, -1 for none. */
    public int selectedPosition = -1;
    /** The playlists in their order. */
    private final List<Playlist> playlists = new ArrayList<>();

    public PlaylistPositionsFragment() {
        super(R.layout.fragment_playlist_positions);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new PlaylistPositionsLambda(this).invoke();
        TvPlayerDatabase database = ChannelsListViewModel.database();
        database.getQueryExecutor().execute(() -> {
            List<Playlist> all = database.playlistDao().getAllPlaylists();
            // A null position counts as Integer.MAX_VALUE, so unplaced playlists go last, and ties
            // fall back to id: positions 1, null, 0 on ids 5, 6, 7 give the order 7, 5, 6.
            all.sort(Comparator.comparing((Playlist playlist) -> playlist.position != null ? playlist.position : Integer.MAX_VALUE)
                    .thenComparingLong(playlist -> playlist.id));
            view.post(() -> {
                playlists.clear();
                playlists.addAll(all);
                // Selection starts on the first playlist, or -1 when there is none, so
                // showPlaylists then skips focusing.
                selectedPosition = playlists.isEmpty() ? -1 : 0;
                showPlaylists();
            });
        });
    }

    private void showPlaylists() {
        LinearLayout list = requireView().findViewById(R.id.llPlaylistPositions);
        list.removeAllViews();
        for (int i = 0; i < playlists.size(); i++) {
            // Copied into an effectively final local so that each button's lambda keeps its own
            // index.
            int position = i;
            Button item = new Button(requireContext());
            item.setText(playlists.get(i).name);
            item.setOnClickListener(button -> moveUp(position));
            list.addView(item);
        }
        new PlaylistPositionsLambda(this).invoke();
        if (selectedPosition >= 0) {
            list.getChildAt(selectedPosition).requestFocus();
        }
    }

    /** Moves the playlist at position a place up and stores the position of each playlist. */
    private void moveUp(int position) {
        if (position > 0) {
            // After the move, every playlist's list index is written as its position, keeping the
            // stored positions 0 to n-1 without gaps: clicking C in A, B, C gives A, C, B, stored
            // as 0, 1, 2.
            playlists.add(position - 1, playlists.remove(position));
            for (int i = 0; i < playlists.size(); i++) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SetPlaylistPositionAction(playlists.get(i).id, i, null));
            }
        }
        // The selection moves with the playlist to its new index; a click on the top playlist
        // changes nothing and leaves the selection at 0.
        selectedPosition = Math.max(position - 1, 0);
        showPlaylists();
    }

    public void setEmptyState(boolean empty) {
        requireView().findViewById(R.id.tvNoPlaylists).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
