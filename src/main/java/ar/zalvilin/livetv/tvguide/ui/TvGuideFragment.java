/*
 * Shows channel rows beside their programmes on a fixed three-hour time line. onViewCreated fixes
 * windowStart, builds the time marks and observes all channels. Each emission of the observed
 * LiveData goes to loadPrograms, which starts one groups observer per new playlist and the cache
 * coroutine, then queries the programmes on the database executor. The UI thread then swaps
 * channels and programs together and notifies the row adapter. Every row binds a new
 * ProgramsAdapter, and both the marks and the programme cells take their widths from px, so they
 * line up.
 */
package ar.zalvilin.livetv.tvguide.ui;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.commons.ui.ProgramInfoFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ChannelForTvGuide;
import unnamed.ChannelGroup;
import unnamed.ChannelRepository2;
import unnamed.ChannelsListViewModel;
import unnamed.ProgramEntry;
import unnamed.TvGuideCacheCoroutineKt;
import unnamed.UiExtensions;

/**
 * The TV guide screen: the channels of the enabled playlists, each beside its programmes on a time
 * line of {@link #WINDOW_MINUTES} from the last half hour, the programmes' times shifted by the
 * channel's TV guide offsets (its own and its playlist's tvg-shift, its source's and the user's
 * offset); a click on a programme shows its details. The groups section (the overlay mode's)
 * lists the groups of the channels' playlists; a group shows only its channels. The navigator asks
 * it for its section, whether it is loaded, shown or sliding.
 */
public final class TvGuideFragment extends Fragment {
    public enum Section {
        GROUPS
    }

    /**
     * 180 minutes with a mark every 30 gives 6 marks; at 4 dp per minute a mark is 120 dp wide and
     * the whole window 720 dp.
     */
    public static final int WINDOW_MINUTES = 180;
    public static final int TIME_MARK_MINUTES = 30;
    public static final int DP_PER_MINUTE = 4;

    /**
     * Only read here, through isFullyShown.
     */
    public boolean sliding;
    public boolean loaded;
    /**
     * Kept so a section chosen before the view exists is applied at the end of onViewCreated.
     */
    public Section section;
    /** The start of the time line, in epoch seconds. */
    public long windowStart;
    /**
     * Empty at first, so the row adapter shows nothing until the first load lands.
     */
    public List<ChannelForTvGuide> channels = Collections.emptyList();
    /** The programmes of the time line by channel id. */
    public Map<Long, List<ProgramEntry>> programs = new HashMap<>();
    /** The channels shown: all channels, or those of the group chosen in the groups section. */
    public LiveData<List<ChannelForTvGuide>> channelsLiveData;
    /** The groups of each playlist shown, in the playlists' order. */
    public final Map<Long, List<ChannelGroup>> groups = new LinkedHashMap<>();
    /**
     * Playlists that already have a groups observer. Those observers die with the view, so the set
     * is cleared on each view creation.
     */
    private final Set<Long> groupsObserved = new HashSet<>();

    public TvGuideFragment() {
        super(R.layout.fragment_tv_guide);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long step = TIME_MARK_MINUTES * 60L;
        // Integer division rounds down to a 30-minute step of epoch time: a time 1,180 s past a
        // boundary drops those 1,180 s. The start stays fixed until the view is created again.
        windowStart = System.currentTimeMillis() / 1000 / step * step;
        LinearLayout timeMarks = view.findViewById(R.id.rvTimeMarks);
        // Marks at 0, 30, … 150 minutes: 6 in all.
        for (int minutes = 0; minutes < WINDOW_MINUTES; minutes += TIME_MARK_MINUTES) {
            TextView mark = new TextView(requireContext());
            mark.setId(R.id.tvTimeMark);
            mark.setText(DateFormat.format("HH:mm", (windowStart + minutes * 60L) * 1000));
            // px(30) is 120 dp, for example 240 px at density 2; that is the width a 30-minute
            // programme cell gets, so marks and cells stay aligned.
            timeMarks.addView(mark, new LinearLayout.LayoutParams(px(TIME_MARK_MINUTES), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        RecyclerView rows = view.findViewById(R.id.layoutChannelsAndPrograms);
        rows.setLayoutManager(new LinearLayoutManager(requireContext()));
        rows.setAdapter(new ChannelsAdapter());
        // The assign page goes into the programme info container of this fragment's child manager,
        // and back removes it.
        view.findViewById(R.id.btnOpenAssignTvgChannels).setOnClickListener(button -> getChildFragmentManager().beginTransaction()
                .replace(R.id.containerProgramInfo, new AssignTvgChannelsFragment()).addToBackStack(null).commit());
        // Cleared before the channels are observed, so the new view lifecycle registers its groups
        // observers again.
        groupsObserved.clear();
        // The same query the groups section's all-channels entry runs.
        showChannels(ChannelsListViewModel.database().channelDao().observeAllChannelsForTvGuide(0, false, false));
        // loaded is set before the saved section is applied; focus is asked for because the view
        // has just appeared.
        loaded = true;
        if (section != null) {
            selectSection(section, false, true);
        }
    }

    public void showChannels(LiveData<List<ChannelForTvGuide>> liveData) {
        if (channelsLiveData != null) {
            // Drops every observer this view lifecycle put on the old LiveData, so only the chosen
            // list still feeds loadPrograms.
            channelsLiveData.removeObservers(getViewLifecycleOwner());
        }
        channelsLiveData = liveData;
        // observe delivers the current value, if there is one, and then every change to
        // loadPrograms.
        liveData.observe(getViewLifecycleOwner(), this::loadPrograms);
    }

    /** The groups section: all channels, then the groups of each playlist shown that are not hidden. */
    public void showGroups() {
        LinearLayout panel = requireView().findViewById(R.id.containerTvGuideChannelGroups);
        // Rebuilt whole on each groups emission of any playlist, and the first entry is always all
        // channels.
        panel.removeAllViews();
        panel.addView(groupButton(getString(R.string.tv_guide_all_channels), () ->
                ChannelsListViewModel.database().channelDao().observeAllChannelsForTvGuide(0, false, false)));
        for (List<ChannelGroup> playlistGroups : groups.values()) {
            for (ChannelGroup group : playlistGroups) {
                // Only an explicit false hides a group; a null isVisible counts as shown.
                if (Boolean.FALSE.equals(group.isVisible)) {
                    continue;
                }
                panel.addView(groupButton(group.groupName, () ->
                        ChannelsListViewModel.database().channelDao().observeChannelsForTvGuide(group.playlistId, group.groupName, false, true)));
            }
        }
    }

    private TextView groupButton(String name, java.util.function.Supplier<LiveData<List<ChannelForTvGuide>>> channels) {
        TextView button = new TextView(requireContext());
        button.setText(name);
        button.setFocusable(true);
        // The supplier runs at click time, so each click starts a fresh query and hands it to
        // showChannels.
        button.setOnClickListener(view -> showChannels(channels.get()));
        return button;
    }

    /** Reads the programmes of the time line of each channel bound to a guide channel, off the main thread. */
    public void loadPrograms(List<ChannelForTvGuide> loadedChannels) {
        // Sorts a copy, leaving the LiveData's own list untouched.
        List<ChannelForTvGuide> sorted = new ArrayList<>(loadedChannels);
        Collections.sort(sorted, ChannelsListViewModel.HOME_ORDER);
        for (ChannelForTvGuide channel : sorted) {
            // Set.add is false for a playlist already seen, so each playlist gets one observer per
            // view. The empty placeholder fixes its place in the LinkedHashMap by first appearance
            // in sorted order, since a later put of the same key keeps that place whatever order
            // the observers fire in.
            if (groupsObserved.add(channel.playlistId)) {
                groups.put(channel.playlistId, Collections.emptyList());
                ChannelRepository2.INSTANCE.getPlaylistGroups(channel.playlistId).observe(getViewLifecycleOwner(), playlistGroups -> {
                    groups.put(channel.playlistId, playlistGroups);
                    showGroups();
                });
            }
        }
        // The guide's cache (ProgramCache): each channel's programmes and the titles of the next two hours.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> TvGuideCacheCoroutineKt.tvGuideCacheCoroutine(sorted, null, continuation));
        // The window bounds and the activity are captured on the main thread for the background
        // task.
        long start = windowStart;
        long end = windowStart + WINDOW_MINUTES * 60L;
        FragmentActivity activity = requireActivity();
        ChannelsListViewModel.database().getQueryExecutor().execute(() -> {
            Map<Long, List<ProgramEntry>> loadedPrograms = new HashMap<>();
            for (ChannelForTvGuide channel : sorted) {
                // A channel without a guide channel gets no entry and shows an empty row.
                if (channel.tvgChannelId != null) {
                    loadedPrograms.put(channel.channelId, TvgProgramsDatabase.Companion.get().programDao()
                            .getProgramsInWindow(channel.tvgChannelId, start, end, channel.getTvgShiftSeconds(), -1));
                }
            }
            activity.runOnUiThread(() -> {
                // If the view was destroyed meanwhile, the results are dropped. channels and
                // programs are swapped together so a row never pairs a new channel with old
                // programmes.
                if (getView() != null) {
                    channels = sorted;
                    programs = loadedPrograms;
                    ((RecyclerView) getView().findViewById(R.id.layoutChannelsAndPrograms)).getAdapter().notifyDataSetChanged();
                }
            });
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The groups section shows the groups beside the channels; with requestFocus the first takes the focus. */
    public void selectSection(Section section, boolean waitUntilLoad, boolean requestFocus) {
        // Stored even without a view; onViewCreated applies it later. The panel is only ever made
        // visible here, never hidden.
        this.section = section;
        View view = getView();
        if (view != null && section == Section.GROUPS) {
            View panel = view.findViewById(R.id.containerTvGuideChannelGroups);
            panel.setVisibility(View.VISIBLE);
            // Before any groups arrive, the panel can be empty, and then no focus is asked for.
            if (requestFocus && ((ViewGroup) panel).getChildCount() > 0) {
                ((ViewGroup) panel).getChildAt(0).requestFocus();
            }
        }
    }

    /** Shows the details of program of channel over the guide. */
    public void openProgramInfo(ProgramEntry program, ChannelForTvGuide channel) {
        ProgramInfoFragment info = new ProgramInfoFragment();
        Bundle args = new Bundle();
        args.putLong("programId", program.id);
        info.setArguments(args);
        // The programme goes in the arguments by id, while the channel is set directly on the
        // instance.
        info.channelInfo = channel;
        getChildFragmentManager().beginTransaction().replace(R.id.containerProgramInfo, info).addToBackStack(null).commit();
    }

    public boolean isFullyShown() {
        return isVisible() && !sliding;
    }

    /** The player host shown in this screen's containerPlayerHost. */
    public Fragment hostFragment() {
        return getChildFragmentManager().findFragmentById(R.id.containerPlayerHost);
    }

    private int px(int minutes) {
        // 30 minutes gives 30 × 4 = 120 dp; at density 1.5 that is 180 px.
        return Math.round(minutes * DP_PER_MINUTE * getResources().getDisplayMetrics().density);
    }

    /** A channel's row: its name, then its programmes, each as wide as its part of the time line. */
    public final class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_guide_programs, parent, false);
            ((RecyclerView) row.findViewById(R.id.rvPrograms)).setLayoutManager(
                    new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Indexes the channels swapped in with programs, so the count and the data match.
            ChannelForTvGuide channel = channels.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvChannel)).setText(channel.getNameForUI());
            UiExtensions.showLogo(TvGuideFragment.this, channel.getLogoData(), holder.itemView.findViewById(R.id.ivLogo), null, -1);
            List<ProgramEntry> channelPrograms = programs.get(channel.channelId);
            ((RecyclerView) holder.itemView.findViewById(R.id.rvPrograms)).setAdapter(
                    new ProgramsAdapter(channel, channelPrograms == null ? Collections.emptyList() : channelPrograms));
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }

    public final class ProgramsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ChannelForTvGuide channel;
        public final List<ProgramEntry> channelPrograms;

        public ProgramsAdapter(ChannelForTvGuide channel, List<ProgramEntry> channelPrograms) {
            this.channel = channel;
            this.channelPrograms = channelPrograms;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setId(R.id.tvProgram);
            cell.setFocusable(true);
            // One line keeps every cell the same height; onBindViewHolder sets the width.
            cell.setSingleLine(true);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProgramEntry program = channelPrograms.get(position);
            // Clipped to the window: a 10:00–11:00 programme with windowStart at 10:30 keeps
            // 10:30–11:00, which is 30 minutes or 120 dp.
            long start = Math.max(program.startSeconds, windowStart);
            long stop = Math.min(program.stopSeconds, windowStart + WINDOW_MINUTES * 60L);
            TextView cell = (TextView) holder.itemView;
            // The label shows the programme's real start, even when the cell is clipped.
            cell.setText(DateFormat.format("HH:mm", program.startSeconds * 1000) + " " + program.getTitle());
            // Whole minutes, rounded down: 59 min 59 s becomes 59.
            cell.setLayoutParams(new RecyclerView.LayoutParams(px((int) ((stop - start) / 60)), ViewGroup.LayoutParams.WRAP_CONTENT));
            // The click opens the details of this cell's programme and channel, captured at bind
            // time.
            cell.setOnClickListener(view -> openProgramInfo(program, channel));
        }

        @Override
        public int getItemCount() {
            return channelPrograms.size();
        }
    }
}
