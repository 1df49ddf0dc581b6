/*
 * Builds the view model for a channel-options screen. create reads the argument object through the
 * owning fragment's argsLazy, takes its channelId and returns a new ActiveChannelViewModel for
 * that channel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;
import ar.zalvilin.livetv.settings.ui.channeloptions.VideoDecoderPriorityFragment;
import kotlin.reflect.KProperty;

public final class ChannelOptionsViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // A null class is rejected before the fragment's arguments are touched.
        if (cls == null) {
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }

        FragmentOwner owner = this.owner;
        // The value from this lazy must be a ChannelOptionsActivity.Companion, or the cast below
        // fails.
        Lazy lazy = owner.this$0.argsLazy;
        KProperty kProperty = VideoDecoderPriorityFragment.delegatedProperties[0];
        // Any requested class gets an ActiveChannelViewModel, so a mismatched T fails at the
        // caller's use site.
        return (T) new ActiveChannelViewModel(((ChannelOptionsActivity.Companion) lazy.getValue()).channelId);
    }

    public ChannelOptionsViewModelFactory(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    public final FragmentOwner owner;
}
