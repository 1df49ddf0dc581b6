package ar.zalvilin.livetv.search.ui;

import android.os.Bundle;
import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.SearchBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ar.zalvilin.livetv.R;
import unnamed.ChannelForTvGuide;
import unnamed.ProgramEntry;
import unnamed.SearchBarTouchRunnable;
import unnamed.SearchCoroutineKt;
import unnamed.SearchTransitionListener;
import unnamed.SearchViewModel;
import unnamed.SearchViewModelFactory;

/**
 * The search screen: a leanback SearchBar whose text editor takes the focus (as a touch) once the
 * screen is shown; isTransitioning is set while its enter transition runs. A changed query starts
 * SearchViewModel's search (debounced; a submitted one at once); the channels found show in the
 * hgvChannels grid, playlist by playlist, and the programmes' titles below it.
 */
public final class SearchFragment extends Fragment {
    public boolean isTransitioning;
    public boolean isFocusLocked;
    public SearchViewModel viewModel;
    public final ChannelsHolder channelsHolder = new ChannelsHolder();

    /** The channels found and the grid's adapter that shows their names. */
    public static final class ChannelsHolder {
        public List<ChannelForTvGuide> channels = Collections.emptyList();
        public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setFocusable(true);
                view.setPadding(16, 8, 16, 8);
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ChannelForTvGuide channel = channels.get(position);
                ((TextView) holder.itemView).setText(channel.customName != null ? channel.customName : channel.name);
            }

            @Override
            public int getItemCount() {
                return channels.size();
            }
        };
    }

    public SearchFragment() {
        super(R.layout.fragment_search);
    }

    public View findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object enterTransition = getEnterTransition();
        if (enterTransition instanceof Transition) {
            ((Transition) enterTransition).addListener(new SearchTransitionListener(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchBar searchBar = (SearchBar) findCachedViewById(R.id.searchBar);
        searchBar.post(new SearchBarTouchRunnable(searchBar));
        viewModel = new ViewModelProvider(this, new SearchViewModelFactory()).get(SearchViewModel.class);
        ((HorizontalGridView) findCachedViewById(R.id.hgvChannels)).setAdapter(channelsHolder.adapter);
        searchBar.setSearchBarListener(new SearchBar.SearchBarListener() {
            @Override
            public void onSearchQueryChange(String query) {
                SearchCoroutineKt.startSearch(viewModel, query, true);
            }

            @Override
            public void onSearchQuerySubmit(String query) {
                SearchCoroutineKt.startSearch(viewModel, query, false);
            }

            @Override
            public void onKeyboardDismiss(String query) {
            }
        });
        viewModel.searchLiveData.observe(getViewLifecycleOwner(), data -> {
            List<ChannelForTvGuide> channels = new ArrayList<>();
            StringBuilder programs = new StringBuilder();
            if (data != null && data.channelsMap != null) {
                for (List<ChannelForTvGuide> list : data.channelsMap.values()) {
                    channels.addAll(list);
                }
            }
            if (data != null && data.programsData != null) {
                for (List<ProgramEntry> list : data.programsData.programsMap.values()) {
                    for (ProgramEntry program : list) {
                        programs.append(program.title).append('\n');
                    }
                }
            }
            channelsHolder.channels = channels;
            channelsHolder.adapter.notifyDataSetChanged();
            ((TextView) findCachedViewById(R.id.tvPrograms)).setText(programs.toString().trim());
        });
    }
}
