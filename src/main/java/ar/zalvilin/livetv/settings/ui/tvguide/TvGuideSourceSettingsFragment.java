package ar.zalvilin.livetv.settings.ui.tvguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ar.zalvilin.livetv.R;
import unnamed.Lazy;
import unnamed.SettingsFragmentHolder;
import unnamed.TvGuideSourceSettingsViewModel;
import unnamed.TvGuideViewModelFactory;
import unnamed.TvgSource;

/**
 * The TV guide sources for the playlist given by {@link Args} under {@link #ARGS}: a list of the
 * sources' names; a click on one makes it the playlist's additional source and closes the page.
 */
public final class TvGuideSourceSettingsFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    public static final class Args implements Serializable {
        public final long playlistId;

        public Args(long playlistId) {
            this.playlistId = playlistId;
        }
    }

    public final Lazy<Args> argsLazy = () -> (Args) requireArguments().getSerializable(ARGS);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        TvGuideSourceSettingsViewModel viewModel = new ViewModelProvider(this,
                new TvGuideViewModelFactory(new SettingsFragmentHolder(this))).get(TvGuideSourceSettingsViewModel.class);
        viewModel.sources.observe(getViewLifecycleOwner(), sources -> {
            list.removeAllViews();
            for (TvgSource source : sources) {
                TextView name = new TextView(requireContext());
                name.setId(R.id.tvTvgSourceName);
                name.setText(source.name);
                name.setFocusable(true);
                name.setOnClickListener(view -> {
                    viewModel.setAdditionalTvgSource(source);
                    getParentFragmentManager().popBackStack();
                });
                list.addView(name);
            }
        });
        return list;
    }
}
