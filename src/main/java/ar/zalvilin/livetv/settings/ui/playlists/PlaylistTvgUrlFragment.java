/*
 * Edits one playlist's TV guide URL, with the playlist id coming lazily from the arguments.
 * PlaylistViewModelFactory builds the PlaylistTvgUrlViewModel for this fragment through
 * FragmentHolder2, and the model's saved LiveData drives the status line.
 */
package ar.zalvilin.livetv.settings.ui.playlists;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ar.zalvilin.livetv.R;
import unnamed.FragmentHolder2;
import unnamed.Lazy;
import unnamed.PlaylistTvgUrlViewModel;
import unnamed.PlaylistViewModelFactory;

/**
 * The TV guide URL of the playlist given by {@link Args} under {@link #ARGS}: a URL field whose
 * Save button hands the URL to PlaylistTvgUrlViewModel, and a line telling whether it was stored.
 */
public final class PlaylistTvgUrlFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    public static final class Args implements Serializable {
        public final long playlist;

        public Args(long playlist) {
            this.playlist = playlist;
        }
    }

    /**
     * requireArguments throws if the page is opened without an Args under ARGS.
     */
    public final Lazy<Args> argsLazy = () -> (Args) requireArguments().getSerializable(ARGS);

    public PlaylistTvgUrlFragment() {
        super(R.layout.fragment_playlist_tvg_url);
    }

    /** The page's arguments, as PlaylistViewModelFactory reads them. */
    public static Args getArgs(PlaylistTvgUrlFragment fragment) {
        return fragment.argsLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EditText url = view.findViewById(R.id.etPlaylistTvgUrl);
        TextView status = view.findViewById(R.id.tvPlaylistTvgUrlStatus);
        PlaylistTvgUrlViewModel viewModel = new ViewModelProvider(this,
                new PlaylistViewModelFactory(new FragmentHolder2(this))).get(PlaylistTvgUrlViewModel.class);
        // True shows the saved message and false the failure message; observing with the view
        // lifecycle stops updates once the view is destroyed.
        viewModel.saved.observe(getViewLifecycleOwner(), saved -> status.setText(saved
                ? R.string.playlist_tvg_url_saved : R.string.playlist_tvg_url_failed));
        view.findViewById(R.id.btnSavePlaylistTvgUrl).setOnClickListener(button -> {
            String text = url.getText().toString().trim();
            // A blank field is ignored, so whitespace alone never reaches setTvgUrl; any other
            // text is trimmed first.
            if (!text.isEmpty()) {
                viewModel.setTvgUrl(text);
            }
        });
    }
}
