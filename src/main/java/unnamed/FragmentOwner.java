/*
 * Carries one decoder priority fragment in a final field set at construction; the factory reads
 * the channel through it.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.channeloptions.VideoDecoderPriorityFragment;

/**
 * The fragment that ChannelOptionsViewModelFactory reads the channel from.
 */
public final class FragmentOwner {
    public final VideoDecoderPriorityFragment this$0;

    public FragmentOwner(VideoDecoderPriorityFragment fragment) {
        this$0 = fragment;
    }
}
