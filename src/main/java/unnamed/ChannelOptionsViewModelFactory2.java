/*
 * Builds a ProgramGuideViewModel for the audio decoder priority screen, taking the channel id from
 * the host's lazily loaded channel options settings.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import ar.zalvilin.livetv.settings.ui.channeloptions.AudioDecoderPriorityFragment;
import ar.zalvilin.livetv.settings.ui.channeloptions.ChannelOptionsActivity;

public final class ChannelOptionsViewModelFactory2 implements ViewModelProviders.ViewModelFactory {
    public final AudioDecoderPriorityHost host;

    public ChannelOptionsViewModelFactory2(AudioDecoderPriorityHost host) {
        this.host = host;
    }

    @Override
    public <U extends ViewModel> U create(Class<U> modelClass) {
        // The requested class is only checked for null; whatever class is asked for, a
        // ProgramGuideViewModel is returned cast to U.
        if (modelClass != null) {
            Lazy channelOptionsDelegate = this.host.this$0.channelOptions;
            PropertyRef property = AudioDecoderPriorityFragment.delegatedProperties[0];
            return (U) new ProgramGuideViewModel(((ChannelOptionsActivity.Settings) channelOptionsDelegate.getValue()).channelId);
        }
        // A null modelClass reports the parameter name, and the throw null after it leaves the
        // method with no normal exit on that path.
        Intrinsics.throwParameterIsNullException("modelClass");
        throw null;
    }
}
