/*
 * Lists one playlist's groups with their visibility and offers two buttons that set the visibility
 * of all of them. onViewCreated observes ChannelGroupViewModel's groups and redraws the lines on
 * every emission. The buttons call applyVisibility, and the lines change only when the model emits
 * again.
 */
package ar.zalvilin.livetv.settings.ui.commons;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ar.zalvilin.livetv.R;
import unnamed.ChannelGroup;
import unnamed.ChannelGroupViewModel;
import unnamed.ManageGroupsFragmentHolder;
import unnamed.ManageGroupsViewModelFactory;

/**
 * The groups of one playlist to show or hide, given by {@link State} in the arguments under
 * {@link #ARGS}: a line a group (its name, marked when hidden) and buttons that show or hide them
 * all through ChannelGroupViewModel.
 */
public final class ManageGroupsFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    public ManageGroupsFragment() {
        super(R.layout.fragment_manage_groups);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so each opening of the page gets its own model.
        ChannelGroupViewModel viewModel = new ViewModelProvider(this, new ManageGroupsViewModelFactory(new ManageGroupsFragmentHolder(this))).get(ChannelGroupViewModel.class);
        ViewGroup lines = view.findViewById(R.id.groups);
        viewModel.groups.observe(getViewLifecycleOwner(), groups -> {
            // Lines are rebuilt from scratch on each emission, so they follow the emitted list's
            // order.
            lines.removeAllViews();
            for (ChannelGroup group : groups) {
                TextView line = new TextView(requireContext());
                // A group without an options row is visible.
                boolean hidden = Boolean.FALSE.equals(group.isVisible);
                // Hidden groups show the R.string.manage_groups_hidden text with the name filled
                // in; others show the bare name.
                line.setText(hidden ? getString(R.string.manage_groups_hidden, group.groupName) : group.groupName);
                lines.addView(line);
            }
        });
        // true shows every group and the button below passes false to hide them; both pass false
        // as the second argument.
        view.findViewById(R.id.btnShowAllGroups).setOnClickListener(button -> viewModel.applyVisibility(true, false));
        view.findViewById(R.id.btnHideAllGroups).setOnClickListener(button -> viewModel.applyVisibility(false, false));
    }

    /**
     * Serializable so it can travel in the arguments bundle under ARGS.
     */
    public static final class State implements Serializable {
        /** The playlist whose groups are managed. */
        public final long state;

        public State(long state) {
            this.state = state;
        }
    }

    /**
     * Reads the arguments from outside the instance. requireArguments throws when none were set,
     * and the cast fails for any other type under ARGS.
     */
    public static State getState(ManageGroupsFragment fragment) {
        return (State) fragment.requireArguments().getSerializable(ARGS);
    }
}
