/*
 * Lists every playlist from the database as a button that opens its settings page, plus buttons
 * for the positions page and for updating all playlists. The list is read on Room's query executor
 * and posted back to the main thread before any view is added. The update button stays disabled
 * from the click until updateEvents delivers a result, which a BooleanEventAction hands to
 * PlaylistsViewModel. All pages are shown through SettingsActivity.open, so this fragment must be
 * hosted by SettingsActivity.
 */
package ar.zalvilin.livetv.settings.ui.playlists;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import unnamed.BooleanEventAction;
import unnamed.ChannelsListViewModel;
import unnamed.Playlist;
import unnamed.PlaylistRepository;
import unnamed.PlaylistsViewModel;
import unnamed.SimpleViewModelFactory2;

/**
 * The playlists of TvPlayer.db, enabled or not, read on Room's query thread: a button each that
 * opens its {@link PlaylistSettingsFragment}, one that opens {@link PlaylistPositionsFragment}, and
 * Update all playlists, whose result {@link PlaylistsViewModel} carries.
 */
public final class PlaylistsFragment extends Fragment {
    public PlaylistsFragment() {
        super(R.layout.fragment_playlists);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SettingsActivity activity = (SettingsActivity) requireActivity();
        view.findViewById(R.id.btnPlaylistPositions).setOnClickListener(button -> activity.open(new PlaylistPositionsFragment()));
        PlaylistsViewModel model = new ViewModelProvider(this, new SimpleViewModelFactory2()).get(PlaylistsViewModel.class);
        View update = view.findViewById(R.id.btnUpdatePlaylists);
        TextView status = view.findViewById(R.id.tvPlaylistsStatus);
        model.updateEvents.observe(getViewLifecycleOwner(), event -> {
            // updateEvents is expected to carry only AllPlaylistsUpdatedEvent, since every event
            // is cast to it.
            boolean success = ((PlaylistsViewModel.PlaylistEvent.AllPlaylistsUpdatedEvent) event).success;
            status.setText(success ? R.string.playlists_updated : R.string.playlists_update_failed);
            // The button is re-enabled on success and failure alike.
            update.setEnabled(true);
        });
        update.setOnClickListener(button -> {
            update.setEnabled(false);
            status.setText(R.string.playlists_updating);
            PlaylistRepository.INSTANCE.updateAllPlaylists(false, new BooleanEventAction(model));
        });
        LinearLayout list = view.findViewById(R.id.llPlaylists);
        TvPlayerDatabase database = ChannelsListViewModel.database();
        database.getQueryExecutor().execute(() -> {
            // The playlists are read once, when the view is created, so the buttons do not change
            // until the page is rebuilt.
            List<Playlist> playlists = database.playlistDao().getAllPlaylists();
            list.post(() -> {
                for (Playlist playlist : playlists) {
                    Button item = new Button(activity);
                    item.setText(playlist.name);
                    item.setOnClickListener(button -> {
                        Bundle arguments = new Bundle();
                        // Each button captures its own playlist, so it opens the settings for that
                        // playlist's id.
                        arguments.putSerializable(PlaylistSettingsFragment.ARGS, new PlaylistSettingsFragment.Args(playlist.id));
                        PlaylistSettingsFragment page = new PlaylistSettingsFragment();
                        page.setArguments(arguments);
                        activity.open(page);
                    });
                    list.addView(item);
                }
            });
        });
    }
}
