/*
 * Builds a single numeric EditText as the fragment's whole view. A ProgramGuideViewModel, made
 * through ChannelOptionsViewModelFactory2 with an AudioDecoderPriorityHost, pushes the channel,
 * and the channel's stored priority fills the field. On an editor action the text is parsed, with
 * empty text becoming null. SetAudioDecoderPriorityCoroutine is then launched on IO for
 * channelOptions' channelId.
 */
package ar.zalvilin.livetv.settings.ui.channeloptions;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AudioDecoderPriorityHost;
import unnamed.ChannelOptionsViewModelFactory2;
import unnamed.ProgramGuideViewModel;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;
import unnamed.SetAudioDecoderPriorityCoroutine;

/**
 * The audio decoder priority of the channel of {@link ChannelOptionsActivity}: a number field
 * showing the channel's stored priority (empty: the app's setting); Done stores what it holds.
 */
public final class AudioDecoderPriorityFragment extends Fragment {
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(AudioDecoderPriorityFragment.class), "channelOptions",
                    "getChannelOptions()Lar/zalvilin/livetv/settings/ui/channeloptions/ChannelOptionsActivity$Settings;")};

    /** The channel, read once from the activity's arguments. */
    public final Lazy<ChannelOptionsActivity.Settings> channelOptions = LazyKt.lazy(() -> ((ChannelOptionsActivity) requireActivity()).getArgs());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText priority = new EditText(requireContext());
        // TYPE_CLASS_NUMBER without the signed flag gives a digits-only keyboard.
        priority.setInputType(InputType.TYPE_CLASS_NUMBER);
        ProgramGuideViewModel viewModel = new ViewModelProvider(this, new ChannelOptionsViewModelFactory2(new AudioDecoderPriorityHost(this))).get(ProgramGuideViewModel.class);
        viewModel.programs.observe(getViewLifecycleOwner(), channel -> {
            // A null channel or a null stored priority leaves the field empty.
            Integer stored = channel == null ? null : channel.getAudioDecoderPriority();
            priority.setText(stored == null ? "" : String.valueOf(stored));
        });
        priority.setOnEditorActionListener((view, actionId, event) -> {
            String text = priority.getText().toString();
            Integer value;
            try {
                // "12" becomes 12 and "" becomes null. A number too large for an int, such as
                // 99999999999, throws NumberFormatException, and then nothing is stored.
                value = text.isEmpty() ? null : Integer.valueOf(text);
            } catch (NumberFormatException e) {
                return false;
            }
            // GlobalScope lets the write finish even after the fragment has gone.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SetAudioDecoderPriorityCoroutine(channelOptions.getValue().channelId, value, null));
            // Returning false lets the editor's default handling of the action run as well.
            return false;
        });
        return priority;
    }
}
