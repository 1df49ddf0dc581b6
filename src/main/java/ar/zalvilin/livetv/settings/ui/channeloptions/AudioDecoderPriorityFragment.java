package ar.zalvilin.livetv.settings.ui.channeloptions;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;

/**
 * The audio decoder priority of the channel of {@link ChannelOptionsActivity}.
 */
public final class AudioDecoderPriorityFragment extends Fragment {
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(AudioDecoderPriorityFragment.class), "channelOptions",
                    "getChannelOptions()Lar/zalvilin/livetv/settings/ui/channeloptions/ChannelOptionsActivity$Settings;")};

    /** The channel, read once from the activity's arguments. */
    public final Lazy<ChannelOptionsActivity.Settings> channelOptions = LazyKt.lazy(() -> ((ChannelOptionsActivity) requireActivity()).getArgs());
}
