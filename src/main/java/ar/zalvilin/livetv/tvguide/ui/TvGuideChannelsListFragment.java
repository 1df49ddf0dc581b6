/*
 * Builds the TV home list. onViewCreated wires the buttons, creates the ChannelsAdapter, gets the
 * view model and feeds its uiState into the adapter. It then adds the three fixed list entries,
 * observes the playlists' groups, starts the first load through TvGuideChannelsClickListener and
 * launches the last-channel selection in a main scope that onDestroyView cancels. The static
 * helpers take the fragment as an argument and are reached from the listener classes. They rely on
 * viewModel and the view being present, so they only work between onViewCreated and onDestroyView.
 * The group container always begins with the three fixed entries, and showGroups rebuilds only
 * what follows them.
 */
package ar.zalvilin.livetv.tvguide.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.commons.ui.view.CustomVerticalGridView;
import ar.zalvilin.livetv.settings.ui.playlists.AddPlaylistFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ChannelGroup;
import unnamed.ChannelForPlayer;
import unnamed.ChannelGroupData;
import unnamed.ChannelHolder;
import unnamed.ChannelListType;
import unnamed.ChannelsListViewModel;
import unnamed.LiveTvNavigatorImpl;
import unnamed.SelectLastChannelContinuationKt;
import unnamed.TvGuideChannelsClickListener;
import unnamed.TvGuideChannelsLambda;
import unnamed.TvGuideClickListener;
import unnamed.TvGuideFocusListener;
import unnamed.TvGuideLongClickListener;
import unnamed.UiExtensions;
import unnamed.ViewModelFactory2;

/**
 * The home screen on a television: the channels of the playlists, with buttons to add a playlist,
 * for the settings, search, the TV guide, the options of the list's group and premium, each
 * opened through LiveTvNavigatorImpl. Beside the channels, the lists to choose from: all channels,
 * favourites, recent, each enabled playlist and its groups. Selecting a channel plays it in
 * MainActivity's player; a long click opens the options of the focused channel.
 */
public final class TvGuideChannelsListFragment extends Fragment {
    /**
     * Assigned in onViewCreated; the static helpers and the click lambdas dereference it without a
     * null check.
     */
    public ChannelsListViewModel viewModel;
    /** Set before applyChannels: the list then selects the last channel turned on. */
    public boolean lastChannelSelected;
    /**
     * Created anew for each view and cancelled in onDestroyView, so the last-channel selection
     * never runs against a destroyed view.
     */
    private CoroutineScope scope;

    public TvGuideChannelsListFragment() {
        super(R.layout.fragment_tv_guide_channels_list);
    }

    /** Opens the add-playlist screen over the home screen, kept on the back stack. */
    public static void onAddPlaylistClick(TvGuideChannelsListFragment fragment) {
        // add, not replace, keeps this screen's view under the new one; the back key pops the
        // transaction and shows it again.
        fragment.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.main_host, new AddPlaylistFragment(), "addPlaylist")
                .addToBackStack(null)
                .commit();
    }

    public static void onSettingsClick(TvGuideChannelsListFragment fragment) {
        LiveTvNavigatorImpl.INSTANCE.openSettings(fragment);
    }

    /** The list of the home screen: all channels of the enabled playlists. */
    public static final ChannelGroupData ALL_CHANNELS = new ChannelGroupData(ChannelListType.ALL_CHANNELS, 0L, "");

    /** Starts loading the channels; with refresh, onReload runs instead to load them anew. */
    public static void loadChannels(TvGuideChannelsListFragment fragment, boolean refresh, Function0<?> onReload) {
        if (refresh) {
            onReload.invoke();
        } else {
            // Needs viewModel, so this only works after onViewCreated.
            fragment.viewModel.loadChannels();
        }
    }

    public static void reloadChannels(TvGuideChannelsListFragment fragment) {
        fragment.viewModel.reloadChannels();
    }

    /** Plays the channel at position; showTvGuide defaults to false when bit 2 of mask is set. */
    public static void selectChannel$default(TvGuideChannelsListFragment fragment, int position, boolean showTvGuide, int mask) {
        // The mask decides whether the passed flag counts: mask 3 gives (3 & 2) = 2, so
        // showTvGuide becomes false whatever was passed; mask 1 gives 0, and the caller's value is
        // kept.
        if ((mask & 2) != 0) {
            showTvGuide = false;
        }
        fragment.selectChannel(position, showTvGuide);
    }

    public void selectChannel(int position, boolean showTvGuide) {
        // position indexes the adapter's current channel list, so it must lie within the state the
        // adapter holds now.
        ChannelsListViewModel.Item channel = ((ChannelsAdapter) ((RecyclerView) findCachedViewById(R.id.vgvChannels)).getAdapter()).channels().get(position);
        // The current list is passed along with the channel id, so the navigator opens the channel
        // with the list it was chosen from.
        LiveTvNavigatorImpl.INSTANCE.openChannel(getActivity(), channel.id, getCurrentGroup(), null, showTvGuide);
    }

    /** The list shown; the recent channels are played and set up among all channels. */
    public ChannelGroupData getCurrentGroup() {
        // groupData is null when nothing was chosen, and also for the recent entry, whose data is
        // null; both fall back to ALL_CHANNELS.
        return viewModel.groupData == null ? ALL_CHANNELS : viewModel.groupData;
    }

    /** Shows the lists to choose from after all channels, favourites and recent: each playlist and its groups. */
    public void showGroups(List<ChannelGroup> groups) {
        // The first three children are the fixed entries for all channels, favourites and recent,
        // added in onViewCreated.
        LinearLayout container = (LinearLayout) findCachedViewById(R.id.containerTvGuideChannelGroups);
        // Nothing to change leaves the views alone, so no new layout pass is asked for.
        if (groups.isEmpty() && container.getChildCount() == 3) {
            return;
        }
        // Removes everything after the fixed entries: with 8 children, the 5 from index 3 go.
        container.removeViews(3, container.getChildCount() - 3);
        // -1 matches no playlist, so the first group always opens a playlist entry. Groups are
        // expected in playlist order, so each playlist's groups sit together: (1,A), (1,B), (2,C)
        // gives P1, P1/A, P1/B, P2, P2/C.
        long playlistId = -1L;
        for (ChannelGroup group : groups) {
            if (group.playlistId != playlistId) {
                playlistId = group.playlistId;
                addGroup(container, group.playlistName, new ChannelGroupData(ChannelListType.PLAYLIST, playlistId, ""));
            }
            addGroup(container, getString(R.string.channels_playlist_group, group.playlistName, group.groupName),
                    new ChannelGroupData(ChannelListType.GROUP, playlistId, group.groupName));
        }
    }

    /** One list to choose; a click shows its channels (data null: the recent ones). */
    private void addGroup(LinearLayout container, String name, ChannelGroupData data) {
        // A focusable TextView so the D-pad can reach it. The click hands data, possibly null, to
        // selectGroup.
        TextView item = new TextView(requireContext());
        item.setText(name);
        item.setFocusable(true);
        item.setOnClickListener(view -> viewModel.selectGroup(data));
        container.addView(item);
    }

    /**
     * Opens the options of channel, or, when bit 2 of mask is set, of the focused channel; nothing
     * when openOptions is false or no channel is focused.
     */
    public static void handleLongClick(TvGuideChannelsListFragment fragment, boolean openOptions, ChannelsListViewModel.Item channel, int mask) {
        // With bit 2 set, the passed channel is ignored and the channel comes from the focused row
        // instead.
        RecyclerView list = (RecyclerView) fragment.findCachedViewById(R.id.vgvChannels);
        if ((mask & 2) != 0) {
            View focused = list.getFocusedChild();
            // getFocusedChild is the direct child that holds focus. Its adapter position is
            // NO_POSITION (-1) when nothing is focused or the row is being removed; channel is
            // then null and nothing opens.
            int position = focused == null ? RecyclerView.NO_POSITION : list.getChildAdapterPosition(focused);
            channel = position == RecyclerView.NO_POSITION ? null : ((ChannelsAdapter) list.getAdapter()).channels().get(position);
        }
        if (openOptions && channel != null) {
            LiveTvNavigatorImpl.INSTANCE.openChannelOptions(fragment, channel.id, fragment.getCurrentGroup());
        }
    }

    /**
     * Redraws the channel rows after the time changed (TvGuideTimeChangedCoroutine); with
     * scrollToStart the list also goes back to its first row.
     */
    public void refreshTimeline(boolean scrollToStart) {
        RecyclerView list = (RecyclerView) findCachedViewById(R.id.vgvChannels);
        // Returns when the view is gone (findCachedViewById gives null) or the adapter has not
        // been set yet.
        if (list == null || list.getAdapter() == null) {
            return;
        }
        // Every row is rebound, since all of them can depend on the time.
        list.getAdapter().notifyDataSetChanged();
        if (scrollToStart) {
            list.scrollToPosition(0);
        }
    }

    /** A focused button is shown selected. */
    public void onButtonFocusChanged(View button, boolean focused) {
        // The selected state lets the button's state-list drawables show the focus.
        button.setSelected(focused);
    }

    /**
     * Shows channels in the list; with lastChannelSelected set, the last channel turned on (the
     * newest of ChannelDao.getRecentChannels) is selected when the list holds it.
     */
    public void applyChannels(List<ChannelsListViewModel.Item> channels) {
        CustomVerticalGridView list = (CustomVerticalGridView) findCachedViewById(R.id.vgvChannels);
        ((ChannelsAdapter) list.getAdapter()).setState(new ChannelsListViewModel.UiState(channels));
        if (!lastChannelSelected) {
            return;
        }
        // Cleared before the asynchronous lookup, so later calls show channels without selecting
        // again.
        lastChannelSelected = false;
        ChannelsListViewModel.database().getQueryExecutor().execute(() -> {
            // The first element is taken as the last channel turned on; an empty result selects
            // nothing.
            List<ChannelForPlayer> recent = ChannelsListViewModel.database().channelDao().getRecentChannels(false, 0L);
            if (!recent.isEmpty()) {
                list.post(() -> {
                    // The position is found by id in the channels passed to this call; if the id
                    // is not among them, nothing is selected.
                    for (int i = 0; i < channels.size(); i++) {
                        if (channels.get(i).id == recent.get(0).getId()) {
                            list.setSelectedPosition(i);
                        }
                    }
                });
            }
        });
    }

    public View findCachedViewById(int id) {
        // Nothing is cached: each call searches the current view, and the result is null before
        // the view exists or after it is destroyed.
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The index picks the action inside the shared listener classes: 0 is add playlist and 1
        // is settings, for both the click and the focus listener.
        findCachedViewById(R.id.btnAddPlaylist).setOnClickListener(new TvGuideClickListener(0, this));
        findCachedViewById(R.id.btnSettings).setOnClickListener(new TvGuideClickListener(1, this));
        findCachedViewById(R.id.btnAddPlaylist).setOnFocusChangeListener(new TvGuideFocusListener(0, this));
        findCachedViewById(R.id.btnSettings).setOnFocusChangeListener(new TvGuideFocusListener(1, this));
        findCachedViewById(R.id.btnSearch).setOnClickListener(button -> LiveTvNavigatorImpl.INSTANCE.openSearchFragment(getActivity()));
        findCachedViewById(R.id.btnTvGuide).setOnClickListener(button -> LiveTvNavigatorImpl.INSTANCE.openTvGuideInOverlayMode(getActivity(), false, false));
        // The request code comes from the navigator, so the group options' result is tied to this
        // host.
        findCachedViewById(R.id.btnGroupOptions).setOnClickListener(button -> LiveTvNavigatorImpl.INSTANCE.openGroupOptions(this, getCurrentGroup(), LiveTvNavigatorImpl.INSTANCE.getHostRequestCode(this)));
        findCachedViewById(R.id.btnUnlockPremium).setOnClickListener(button -> LiveTvNavigatorImpl.INSTANCE.openUnlockPremium(this));
        // The adapter is created before the view model so the uiState observer can be bound to its
        // setState.
        ChannelsAdapter adapter = new ChannelsAdapter(this);
        ((RecyclerView) findCachedViewById(R.id.vgvChannels)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this, new ViewModelFactory2()).get(ChannelsListViewModel.class);
        // The observer is tied to the view's lifecycle, so it stops at onDestroyView and the next
        // onViewCreated registers a new one without duplicates.
        viewModel.uiState.observe(getViewLifecycleOwner(), adapter::setState);
        LinearLayout groups = (LinearLayout) findCachedViewById(R.id.containerTvGuideChannelGroups);
        // These three must be the container's first three children, because showGroups keeps
        // exactly three.
        addGroup(groups, getString(R.string.channels_all_channels), ALL_CHANNELS);
        addGroup(groups, getString(R.string.channels_favorites), new ChannelGroupData(ChannelListType.FAVORITES, 0L, ""));
        addGroup(groups, getString(R.string.channels_recent), null);
        // Each emission of the groups rebuilds the entries after the fixed three.
        ChannelsListViewModel.observeGroups().observe(getViewLifecycleOwner(), this::showGroups);
        // The channels load as the first commit's listener loads them (no refresh).
        new TvGuideChannelsClickListener(this).onClick(view);
        // Once the list has had its time to load, the last channel turned on is selected.
        scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> SelectLastChannelContinuationKt.selectLastChannel(this, true, continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the last-channel selection if it is still waiting; the next onViewCreated makes a
        // new scope.
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Holds the list as a whole UiState; before the first setState, state is null and the adapter
     * shows no rows.
     */
    public static final class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ViewHolder> {
        public final TvGuideChannelsListFragment fragment;
        public ChannelsListViewModel.UiState state;

        public ChannelsAdapter(TvGuideChannelsListFragment fragment) {
            this.fragment = fragment;
        }

        public void setState(ChannelsListViewModel.UiState state) {
            this.state = state;
            // Rebinds every row; nothing is diffed, so a new state always redraws the whole list.
            notifyDataSetChanged();
        }

        public List<ChannelsListViewModel.Item> channels() {
            return state == null ? Collections.emptyList() : state.channels;
        }

        @Override
        public int getItemCount() {
            return channels().size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = new ViewHolder(fragment, LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tv_guide_channel, parent, false));
            // The position is read when the click happens, not when the holder is made, so a
            // recycled holder reports the row it shows now. It can be NO_POSITION (-1) during a
            // layout change.
            holder.itemView.setOnClickListener(view -> new TvGuideChannelsLambda(holder, holder.getAdapterPosition()).invoke());
            // Only the fragment is passed, not this row's channel.
            holder.itemView.setOnLongClickListener(new TvGuideLongClickListener(0, fragment));
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ChannelsListViewModel.Item channel = channels().get(position);
            ((TextView) holder.findCachedViewById(R.id.tvChannel)).setText(channel.name);
            ((TextView) holder.findCachedViewById(R.id.tvPlaylistName)).setText(channel.playlistName);
            UiExtensions.showLogo(fragment, channel.logoData, (ImageView) holder.findCachedViewById(R.id.ivLogo), null, -1);
        }

        public static final class ViewHolder extends ChannelHolder {
            public ViewHolder(TvGuideChannelsListFragment fragment, View itemView) {
                super(fragment, itemView);
            }

            /**
             * Searches itemView on every call; nothing is cached.
             */
            public View findCachedViewById(int id) {
                return itemView.findViewById(id);
            }
        }
    }
}
