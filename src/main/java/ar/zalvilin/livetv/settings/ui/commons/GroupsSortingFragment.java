/*
 * Lets the user choose how one playlist's groups are sorted. onViewCreated adds one radio button
 * per GroupSorting constant, labelled from R.array.groups_sorting_names. It checks the button
 * matching the playlist observed from GroupsSortingViewModel and sends each check back through
 * setGroupsSorting. The buttons are added in enum order, so a button's index in the group equals
 * its constant's ordinal, and both directions rely on that.
 */
package ar.zalvilin.livetv.settings.ui.commons;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.Serializable;

import ar.zalvilin.livetv.R;
import unnamed.FragmentRef;
import unnamed.GroupSorting;
import unnamed.GroupsSortingViewModel;
import unnamed.GroupsSortingViewModelFactory;
import unnamed.Lazy;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;

/**
 * The sorting of the groups of a playlist, given by {@link State} in the arguments under
 * {@link #ARGS}: a choice a sorting, the playlist's one checked; checking another stores it through
 * GroupsSortingViewModel.
 */
public final class GroupsSortingFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(GroupsSortingFragment.class), "state",
                    "getState()Lar/zalvilin/livetv/settings/ui/commons/GroupsSortingFragment$State;")};

    /**
     * groupId holds the id the opener passes; GroupOptionsActivity passes its playlist id.
     */
    public static final class State implements Serializable {
        public final long groupId;

        public State(long groupId) {
            this.groupId = groupId;
        }
    }

    /**
     * requireArguments throws when the page was opened without arguments, and the cast fails for
     * any other type stored under ARGS.
     */
    public final Lazy<State> stateLazy = () -> (State) requireArguments().getSerializable(ARGS);

    public GroupsSortingFragment() {
        super(R.layout.fragment_groups_sorting);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        GroupsSortingViewModel viewModel = new ViewModelProvider(this, new GroupsSortingViewModelFactory(new FragmentRef(this))).get(GroupsSortingViewModel.class);
        RadioGroup choices = view.findViewById(R.id.rgGroupsSorting);
        // Indexed by ordinal, so the array needs at least one name per GroupSorting constant, in
        // enum order.
        String[] names = getResources().getStringArray(R.array.groups_sorting_names);
        for (GroupSorting sorting : GroupSorting.values()) {
            RadioButton choice = new RadioButton(requireContext());
            // A real id lets the listener below find the button again with
            // findViewById(checkedId).
            choice.setId(View.generateViewId());
            choice.setText(names[sorting.ordinal()]);
            choices.addView(choice);
        }
        viewModel.playlist.observe(getViewLifecycleOwner(), playlist -> {
            // Before the playlist loads, or without one, nothing is checked.
            if (playlist != null) {
                ((RadioButton) choices.getChildAt(playlist.groupsSorting.ordinal())).setChecked(true);
            }
        });
        // Runs for every check, including the one the observer makes. It maps the id to the
        // child's index and then to the constant with that ordinal.
        choices.setOnCheckedChangeListener((group, checkedId) ->
                viewModel.setGroupsSorting(GroupSorting.values()[group.indexOfChild(group.findViewById(checkedId))]));
    }
}
