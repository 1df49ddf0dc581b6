/*
 * Runs the search screen. Each query change or submit from the SearchBar goes to
 * SearchCoroutineKt.startSearch, and the results come back through the view model's
 * searchLiveData. The observer flattens every list in channelsMap into one list, hands it with
 * channelsHolder to SearchChannelsAction, and joins every programme title into the tvPrograms
 * text. Each bound channel row starts a coroutine in the view's lifecycle scope that loads the
 * row's current programme, and a rebind cancels it. A click plays the channel among all channels;
 * a long click opens a popup whose clicks go to ChannelMenuItemClickListener.
 */
package ar.zalvilin.livetv.search.ui;

import android.os.Bundle;
import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.SearchBar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import android.view.Menu;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ar.zalvilin.livetv.R;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import unnamed.CatchupInfo;
import unnamed.ChannelForTvGuide;
import unnamed.ChannelMenuItemClickListener;
import unnamed.LiveTvNavigatorImpl;
import unnamed.LoadCurrentProgramCoroutineKt;
import unnamed.SearchChannelsAction;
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
    /**
     * Set in onViewCreated and null before it. It is scoped to the fragment, so it outlives a
     * recreated view.
     */
    public SearchViewModel viewModel;
    /**
     * Created once per fragment, so the same adapter is handed to a recreated grid.
     */
    public final ChannelsHolder channelsHolder = new ChannelsHolder();

    /** The channels found and the grid's adapter that shows their names. */
    public final class ChannelsHolder {
        /**
         * The adapter takes its row count and each row's channel from this list.
         */
        public List<ChannelForTvGuide> channels = Collections.emptyList();
        public final ChannelsAdapter adapter = new ChannelsAdapter(this);
    }

    /**
     * Shows the found channels' names with their current programmes; a click plays the channel, a long click opens its menu
     * (favourite, and play with the TV guide shown).
     */
    public final class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ViewHolder> {
        /**
         * Rows are read from this holder's channels, not from a list of the adapter's own.
         */
        public final ChannelsHolder holder;

        public ChannelsAdapter(ChannelsHolder holder) {
            this.holder = holder;
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Set on every bind before bindProgram, which prefixes the programme title with it.
             */
            public String channelName;
            /** The load of the channel's current programme (LoadCurrentProgramCoroutine.kt), cancelled when the holder is bound again. */
            public Job programJob;

            public ViewHolder(TextView view) {
                super(view);
            }

            /** Shows the channel's name and, below it, the title of its current programme. */
            public void bindProgram(ProgramEntry program) {
                ((TextView) itemView).setText(program == null ? channelName : channelName + "\n" + program.title);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            // These padding values are in pixels, not dp.
            view.setPadding(16, 8, 16, 8);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            ChannelForTvGuide channel = holder.channels.get(position);
            viewHolder.channelName = channel.customName != null ? channel.customName : channel.name;
            // The name is shown alone at once, so a recycled row never keeps the previous
            // channel's programme title.
            viewHolder.bindProgram(null);
            // The earlier row's load is cancelled, so a late result cannot write another channel's
            // programme into this row.
            if (viewHolder.programJob != null) {
                viewHolder.programJob.cancel(null);
            }
            Long tvgChannelId = channel.getTvgChannelId();
            // A channel with no tvg channel id starts no load, and its row shows the name only.
            if (tvgChannelId != null) {
                Ref.ObjectRef<ProgramEntry> program = new Ref.ObjectRef<>();
                // The load is launched on Main in the view lifecycle's scope, so it ends with the
                // view and its result is set on the UI thread.
                viewHolder.programJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadCurrentProgramCoroutineKt.loadCurrentProgram(scope, viewHolder, program, tvgChannelId, channel, continuation));
            }
            // A plain click plays the channel with no catchup and without the TV guide.
            viewHolder.itemView.setOnClickListener(v -> handleChannelAction(channel, null, false));
            viewHolder.itemView.setOnLongClickListener(v -> {
                // Returning true consumes the long click, so the plain click listener does not
                // also fire.
                new ChannelMenuHolder(SearchFragment.this).show(v, channel);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return holder.channels.size();
        }
    }

    /** The popup menu of a found channel. */
    public static final class ChannelMenuHolder {
        /**
         * The fragment whose handleChannelAction the menu's choices reach.
         */
        public final SearchFragment this$0;

        public ChannelMenuHolder(SearchFragment fragment) {
            this.this$0 = fragment;
        }

        /** The menu's click target, reaching the fragment through its holder. */
        public static final class ChannelMenuOwner {
            public final ChannelMenuHolder this$1;

            public ChannelMenuOwner(ChannelMenuHolder holder) {
                this.this$1 = holder;
            }
        }

        public void show(View anchor, ChannelForTvGuide channel) {
            PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
            // The favourite item's title follows isFavorite as it is when the menu opens: remove
            // for a favourite, add otherwise.
            menu.getMenu().add(Menu.NONE, R.id.channelMenuFavorite, Menu.NONE, channel.isFavorite
                    ? R.string.search_channel_menu_remove_favorite : R.string.search_channel_menu_add_favorite);
            menu.getMenu().add(Menu.NONE, R.id.channelMenuTvGuide, Menu.NONE, R.string.search_channel_menu_tv_guide);
            // The listener gets both item ids along with the channel, and it tells the clicked
            // item apart by these ids.
            menu.setOnMenuItemClickListener(new ChannelMenuItemClickListener(new ChannelMenuOwner(this),
                    R.id.channelMenuFavorite, channel, R.id.channelMenuTvGuide));
            menu.show();
        }
    }

    /** handleChannelAction with catchupInfo left out (bit 2 of mask set): it is then null. */
    public static void handleChannelAction$default(SearchFragment fragment, ChannelForTvGuide channel, CatchupInfo catchupInfo, boolean showTvGuide, int mask) {
        // With mask 2 or 3 the given catchupInfo is replaced by null. With mask 0 or 1 it is
        // passed through as given.
        if ((mask & 2) != 0) {
            catchupInfo = null;
        }
        fragment.handleChannelAction(channel, catchupInfo, showTvGuide);
    }

    /** Plays the channel among all channels (LiveTvNavigatorImpl.openChannel), with the TV guide shown when showTvGuide. */
    public void handleChannelAction(ChannelForTvGuide channel, CatchupInfo catchupInfo, boolean showTvGuide) {
        // The channel always opens among ALL_CHANNELS, whichever playlist it was found under.
        LiveTvNavigatorImpl.INSTANCE.openChannel(getActivity(), channel.channelId, TvGuideChannelsListFragment.ALL_CHANNELS, catchupInfo, showTvGuide);
    }

    public SearchFragment() {
        super(R.layout.fragment_search);
    }

    /**
     * Returns null when there is no view. In onViewCreated the view always exists.
     */
    public View findCachedViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener that sets isTransitioning is added only when the enter transition is an
        // androidx Transition.
        Object enterTransition = getEnterTransition();
        if (enterTransition instanceof Transition) {
            ((Transition) enterTransition).addListener(new SearchTransitionListener(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchBar searchBar = (SearchBar) findCachedViewById(R.id.searchBar);
        // Posted, so it runs after the SearchBar has been attached and laid out.
        searchBar.post(new SearchBarTouchRunnable(searchBar));
        viewModel = new ViewModelProvider(this, new SearchViewModelFactory()).get(SearchViewModel.class);
        ((HorizontalGridView) findCachedViewById(R.id.hgvChannels)).setAdapter(channelsHolder.adapter);
        searchBar.setSearchBarListener(new SearchBar.SearchBarListener() {
            @Override
            public void onSearchQueryChange(String query) {
                // true asks for the debounced search for typed changes.
                SearchCoroutineKt.startSearch(viewModel, query, true);
            }

            @Override
            public void onSearchQuerySubmit(String query) {
                // false runs the submitted query without the debounce.
                SearchCoroutineKt.startSearch(viewModel, query, false);
            }

            @Override
            public void onKeyboardDismiss(String query) {
            }
        });
        // Observed with the view's lifecycle owner, so the observer is removed with the view and
        // never touches a destroyed one.
        viewModel.searchLiveData.observe(getViewLifecycleOwner(), data -> {
            List<ChannelForTvGuide> channels = new ArrayList<>();
            StringBuilder programs = new StringBuilder();
            // Null data, or a null channelsMap, gives an empty list, which clears the grid.
            if (data != null && data.channelsMap != null) {
                // Channels are appended in the map's iteration order, one playlist's list after
                // another.
                for (List<ChannelForTvGuide> list : data.channelsMap.values()) {
                    channels.addAll(list);
                }
            }
            if (data != null && data.programsData != null) {
                for (List<ProgramEntry> list : data.programsData.programsMap.values()) {
                    for (ProgramEntry program : list) {
                        // Each title is followed by a newline, and the trim below drops the last
                        // one, so titles A and B become "A\nB".
                        programs.append(program.title).append('\n');
                    }
                }
            }
            new SearchChannelsAction(this, channelsHolder, channels).invoke();
            ((TextView) findCachedViewById(R.id.tvPrograms)).setText(programs.toString().trim());
        });
    }
}
