package ar.zalvilin.livetv.settings.ui.commons;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import unnamed.Lazy;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;

/**
 * The positions of the groups of one playlist, given by {@link Args} in the arguments under
 * {@link #ARGS}.
 */
public final class GroupPositionsFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";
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

    public final Lazy<Args> argsLazy = () -> (Args) requireArguments().getSerializable(ARGS);
}
