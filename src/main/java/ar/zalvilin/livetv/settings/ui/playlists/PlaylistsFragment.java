package ar.zalvilin.livetv.settings.ui.playlists;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import unnamed.ChannelsListViewModel;
import unnamed.Playlist;

/**
 * The playlists of TvPlayer.db, enabled or not, read on Room's query thread: a button each that
 * opens its {@link PlaylistSettingsFragment}, and one that opens {@link PlaylistPositionsFragment}.
 */
public final class PlaylistsFragment extends Fragment {
    public PlaylistsFragment() {
        super(R.layout.fragment_playlists);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SettingsActivity activity = (SettingsActivity) requireActivity();
        view.findViewById(R.id.btnPlaylistPositions).setOnClickListener(button -> activity.open(new PlaylistPositionsFragment()));
        LinearLayout list = view.findViewById(R.id.llPlaylists);
        TvPlayerDatabase database = ChannelsListViewModel.database();
        database.getQueryExecutor().execute(() -> {
            List<Playlist> playlists = database.playlistDao().getAllPlaylists();
            list.post(() -> {
                for (Playlist playlist : playlists) {
                    Button item = new Button(activity);
                    item.setText(playlist.name);
                    item.setOnClickListener(button -> {
                        Bundle arguments = new Bundle();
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
