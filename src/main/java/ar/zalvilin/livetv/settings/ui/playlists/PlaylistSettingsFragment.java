package ar.zalvilin.livetv.settings.ui.playlists;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import unnamed.Lazy;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;

/**
 * The settings of one playlist, given by {@link Args} in the arguments under {@link #ARGS}.
 */
public final class PlaylistSettingsFragment extends Fragment {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(PlaylistSettingsFragment.class), "args",
                    "getArgs()Lar/zalvilin/livetv/settings/ui/playlists/PlaylistSettingsFragment$Args;")};

    public static final class Args implements Serializable {
        public final long playlistId;

        public Args(long playlistId) {
            this.playlistId = playlistId;
        }
    }

    public final Lazy<Args> bundleContainer = () -> (Args) requireArguments().getSerializable(ARGS);
}
