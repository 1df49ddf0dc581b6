package ar.zalvilin.livetv.settings.ui.channeloptions;

import androidx.fragment.app.Fragment;

import unnamed.Lazy;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;

/**
 * The video decoder priority of the channel of {@link ChannelOptionsActivity}.
 */
public final class VideoDecoderPriorityFragment extends Fragment {
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(VideoDecoderPriorityFragment.class), "args",
                    "getArgs()Lar/zalvilin/livetv/settings/ui/channeloptions/ChannelOptionsActivity$Companion;")};

    /** The channel, read from the activity's arguments. */
    public final Lazy<ChannelOptionsActivity.Companion> argsLazy = () -> ((ChannelOptionsActivity) requireActivity()).getArgs();
}
