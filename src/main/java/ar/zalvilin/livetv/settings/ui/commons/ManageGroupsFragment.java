package ar.zalvilin.livetv.settings.ui.commons;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * The groups of one playlist to show or hide, given by {@link State} in the arguments under
 * {@link #ARGS}.
 */
public final class ManageGroupsFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    public static final class State implements Serializable {
        /** The playlist whose groups are managed. */
        public final long state;

        public State(long state) {
            this.state = state;
        }
    }

    public static State getState(ManageGroupsFragment fragment) {
        return (State) fragment.requireArguments().getSerializable(ARGS);
    }
}
