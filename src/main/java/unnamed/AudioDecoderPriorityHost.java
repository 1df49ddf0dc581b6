/*
 * Keeps an AudioDecoderPriorityFragment in a public final field so other code can reach that
 * fragment through this holder.
 */
package unnamed;

import ar.zalvilin.livetv.settings.ui.channeloptions.AudioDecoderPriorityFragment;

/**
 * The fragment that ChannelOptionsViewModelFactory2 reads the channel from.
 */
public final class AudioDecoderPriorityHost {
    public final AudioDecoderPriorityFragment this$0;

    public AudioDecoderPriorityHost(AudioDecoderPriorityFragment fragment) {
        this$0 = fragment;
    }
}
