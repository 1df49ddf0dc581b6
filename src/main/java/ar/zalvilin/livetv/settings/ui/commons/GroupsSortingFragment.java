package ar.zalvilin.livetv.settings.ui.commons;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import unnamed.Lazy;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;

/**
 * The sorting of groups, given by {@link State} in the arguments under {@link #ARGS}.
 */
public final class GroupsSortingFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(GroupsSortingFragment.class), "state",
                    "getState()Lar/zalvilin/livetv/settings/ui/commons/GroupsSortingFragment$State;")};

    public static final class State implements Serializable {
        public final long groupId;

        public State(long groupId) {
            this.groupId = groupId;
        }
    }

    public final Lazy<State> stateLazy = () -> (State) requireArguments().getSerializable(ARGS);
}
