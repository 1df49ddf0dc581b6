/*
 * Reorders the groups of one playlist by clicks. onViewCreated observes ChannelDataViewModel's
 * items, sorts a copy by manual position and redraws one line per group. moveUp swaps a group with
 * the one above and writes each position that no longer matches, inserting an options row for
 * groups that have none. moveUp does not redraw the list itself; the lines change only when items
 * emits again.
 */
package ar.zalvilin.livetv.settings.ui.commons;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import ar.zalvilin.livetv.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ChannelDataViewModel;
import unnamed.ChannelGroup;
import unnamed.ChannelGroupData;
import unnamed.ChannelGroupOptionsRepositoryKt;
import unnamed.ChannelGroupPositionUpdater;
import unnamed.ChannelListType;
import unnamed.ChannelRows;
import unnamed.ChannelSorting;
import unnamed.FragmentHolder;
import unnamed.GroupPositionsViewModelFactory;
import unnamed.Lazy;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;

/**
 * The positions of the groups of one playlist, given by {@link Args} in the arguments under
 * {@link #ARGS}: a line a group (ChannelDataViewModel's groups), in their manual positions, those
 * without one last; a click moves the group one place up and stores the new places
 * (ChannelGroupPositionUpdater, or a new options row for a group that has none).
 */
public final class GroupPositionsFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";
    /**
     * Reflection metadata that names the args property and its getter signature.
     */
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(GroupPositionsFragment.class), "args",
                    "getArgs()Lar/zalvilin/livetv/settings/ui/commons/GroupPositionsFragment$Args;")};

    public static final class Args implements Serializable {
        /** The playlist whose groups are placed. */
        public final long channelId;

        public Args(long channelId) {
            this.channelId = channelId;
        }
    }

    /**
     * requireArguments throws when the page was opened without arguments, and the cast fails for
     * any other type stored under ARGS.
     */
    public final Lazy<Args> argsLazy = () -> (Args) requireArguments().getSerializable(ARGS);

    public GroupPositionsFragment() {
        super(R.layout.fragment_group_positions);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so each opening of the page gets its own model.
        ChannelDataViewModel viewModel = new ViewModelProvider(this, new GroupPositionsViewModelFactory(new FragmentHolder(this))).get(ChannelDataViewModel.class);
        ViewGroup lines = view.findViewById(R.id.groups);
        viewModel.items.observe(getViewLifecycleOwner(), items -> {
            List<ChannelGroup> groups = new ArrayList<>(items);
            // Sorts a copy, leaving the emitted list as it was. The sort is stable with nulls
            // last, so positions 1, null, 0 sort to 0, 1, null.
            groups.sort(Comparator.comparing(group -> group.manualPosition, Comparator.nullsLast(Comparator.naturalOrder())));
            // Clears the previous lines so each emission draws the list once.
            lines.removeAllViews();
            for (int i = 0; i < groups.size(); i++) {
                TextView line = new TextView(requireContext());
                line.setText(groups.get(i).groupName);
                line.setFocusable(true);
                // A final copy of i for the lambda; each line also captures this emission's sorted
                // list.
                int place = i;
                line.setOnClickListener(clicked -> moveUp(groups, place));
                lines.addView(line);
            }
        });
    }

    /** Moves the group at place one place up and stores each group's place that changes. */
    public void moveUp(List<ChannelGroup> groups, int place) {
        // The top group cannot move up.
        if (place == 0) {
            return;
        }
        List<ChannelGroup> order = new ArrayList<>(groups);
        // Swaps place and place - 1: place 2 in A, B, C gives A, C, B.
        order.add(place - 1, order.remove(place));
        for (int position = 0; position < order.size(); position++) {
            ChannelGroup group = order.get(position);
            // Groups already at their index are skipped. With A at 0, B at 1, C unplaced and place
            // 2, A is skipped, C is written at 1 and B at 2.
            if (group.manualPosition != null && group.manualPosition == position) {
                continue;
            }
            // A group without an options row gets one inserted, with its playlist and name,
            // default sortings and this position. A group with a row has only its position updated
            // by id.
            if (group.optionsId == null) {
                ChannelGroupOptionsRepositoryKt.insertChannelGroupOptions(ChannelRows.createChannelRow(0L,
                        new ChannelGroupData(ChannelListType.GROUP, group.playlistId, group.groupName), null,
                        ChannelSorting.DEFAULT, ChannelSorting.DEFAULT, true, null, false, null, false, position));
            } else {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChannelGroupPositionUpdater(group.optionsId, position, null));
            }
        }
    }
}
