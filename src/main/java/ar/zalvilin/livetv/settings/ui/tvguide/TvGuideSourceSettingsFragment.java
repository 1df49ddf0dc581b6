/*
 * Builds its page in code: a URL field with an Add button, then a list that is rebuilt from
 * scratch each time the source LiveData emits. TvGuideSourceSettingsViewModel, built for this
 * fragment through SettingsFragmentHolder, performs every add, rename, offset change, delete and
 * selection. ChannelListViewModel's channels LiveData supplies the sources shown. Each source gets
 * a clickable name, a rename field and button, a signed number field and button for its time
 * offset, and a delete button, all acting on that source object.
 */
package ar.zalvilin.livetv.settings.ui.tvguide;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ar.zalvilin.livetv.R;
import kotlin.Unit;
import unnamed.ChannelListViewModel;
import unnamed.Lazy;
import unnamed.SettingsFragmentHolder;
import unnamed.TvGuideSourceSettingsViewModel;
import unnamed.TvGuideViewModelFactory;
import unnamed.TvgSource;
import unnamed.UiExtensions;
import unnamed.ViewModelFactory8;

/**
 * The TV guide sources for the playlist given by {@link Args} under {@link #ARGS}: a URL field
 * and Add button for a new source, then each source's name (a click makes it the playlist's
 * additional source and closes the page), with its rename, time offset (minutes) and delete.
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
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        TvGuideSourceSettingsViewModel viewModel = new ViewModelProvider(this,
                new TvGuideViewModelFactory(new SettingsFragmentHolder(this))).get(TvGuideSourceSettingsViewModel.class);
        EditText url = new EditText(requireContext());
        url.setId(R.id.etTvgSourceUrl);
        url.setHint(R.string.tvg_sources_url);
        page.addView(url);
        page.addView(button(R.id.btnAddTvgSource, R.string.tvg_sources_add, view -> {
            // A blank URL is ignored; otherwise the trimmed URL is added, and the callback shows
            // one toast for an existing source and another for a new one. Unit is returned because
            // the callback is a Kotlin function.
            if (url.getText().toString().trim().isEmpty()) {
                return;
            }
            viewModel.addTvgSource(url.getText().toString().trim(), exists -> {
                UiExtensions.showShortToast(requireContext(), exists ? R.string.tvg_sources_exists : R.string.tvg_sources_added);
                return Unit.INSTANCE;
            });
        }));
        page.addView(list);
        // The names of tvg_sources, as ChannelListViewModel reads them.
        new ViewModelProvider(this, new ViewModelFactory8()).get(ChannelListViewModel.class).channels
                .observe(getViewLifecycleOwner(), sources -> {
            // Clearing first keeps each emission from appending a second copy of the list.
            list.removeAllViews();
            for (TvgSource source : sources) {
                TextView name = new TextView(requireContext());
                name.setId(R.id.tvTvgSourceName);
                name.setText(source.name);
                name.setFocusable(true);
                name.setOnClickListener(view -> {
                    // Setting the additional source and then popping returns to the previous page
                    // at once.
                    viewModel.setAdditionalTvgSource(source);
                    getParentFragmentManager().popBackStack();
                });
                list.addView(name);
                EditText newName = new EditText(requireContext());
                // The field is prefilled with the current name, so pressing Rename without edits
                // passes the same name back.
                newName.setText(source.name);
                list.addView(newName);
                list.addView(button(R.id.btnRenameTvgSource, R.string.tvg_sources_rename, view ->
                        viewModel.setTvgSourceName(source, newName.getText().toString().trim())));
                EditText offset = new EditText(requireContext());
                // Signed number input allows negative offsets such as -60.
                offset.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                offset.setText(String.valueOf(source.timeOffset));
                list.addView(offset);
                list.addView(button(R.id.btnTvgSourceTimeOffset, R.string.tvg_sources_time_offset, view -> {
                    try {
                        // An empty field or a number beyond int range throws
                        // NumberFormatException, which marks the field with an error instead of
                        // saving.
                        viewModel.setTvgSourceTimeOffset(source, Integer.parseInt(offset.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        offset.setError(getString(R.string.tvg_sources_time_offset));
                    }
                }));
                list.addView(button(R.id.btnDeleteTvgSource, R.string.tvg_sources_delete, view -> viewModel.deleteTvgSource(source)));
            }
        });
        return page;
    }

    private Button button(int id, int text, View.OnClickListener onClick) {
        Button button = new Button(requireContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }
}
