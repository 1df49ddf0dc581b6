/*
 * Edits one channel's video decoder priority in a single numeric field built in code.
 * ActiveChannelViewModel's channelMediator fills the field with the stored value whenever it
 * emits. The editor action parses the text and saves the number, or null for an empty field,
 * through a GlobalScope IO coroutine. That coroutine is keyed by the channel id taken from the
 * host activity's arguments.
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.ActiveChannelViewModel;
import unnamed.ChannelOptionsViewModelFactory;
import unnamed.FragmentOwner;
import unnamed.Lazy;
import unnamed.PropertyRef;
import unnamed.PropertyReflection;
import unnamed.VideoDecoderPriorityUpdate;

/**
 * The video decoder priority of the channel of {@link ChannelOptionsActivity}: a number field
 * showing the channel's stored priority (ActiveChannelViewModel); Done stores what it holds
 * (empty: the app's setting) through VideoDecoderPriorityUpdate.
 */
public final class VideoDecoderPriorityFragment extends Fragment {
    /**
     * Reflection metadata that names the args property and its getter signature.
     */
    public static final PropertyRef[] delegatedProperties = {
            new PropertyRef(PropertyReflection.classOf(VideoDecoderPriorityFragment.class), "args",
                    "getArgs()Lar/zalvilin/livetv/settings/ui/channeloptions/ChannelOptionsActivity$Companion;")};

    /** The channel, read from the activity's arguments. */
    public final Lazy<ChannelOptionsActivity.Companion> argsLazy = () -> ((ChannelOptionsActivity) requireActivity()).getArgs();

    /**
     * Builds the page's whole view in code; no layout resource is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText priority = new EditText(requireContext());
        // TYPE_CLASS_NUMBER without the signed flag keeps the keyboard to digits, so negative
        // values are not offered.
        priority.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Scoped to this fragment by the first argument, so each new opening of the page gets its
        // own model.
        ActiveChannelViewModel viewModel = new ViewModelProvider(this, new ChannelOptionsViewModelFactory(new FragmentOwner(this))).get(ActiveChannelViewModel.class);
        // Observes with the view's lifecycle, so no updates arrive after the view is destroyed.
        // Each emission overwrites whatever was typed.
        viewModel.channelMediator.observe(getViewLifecycleOwner(), channel -> {
            Integer stored = channel == null ? null : channel.getVideoDecoderPriority();
            priority.setText(stored == null ? "" : String.valueOf(stored));
        });
        // Runs for any editor action; actionId and event are not checked.
        priority.setOnEditorActionListener((view, actionId, event) -> {
            String text = priority.getText().toString();
            Integer value;
            try {
                // Empty text stores null, which the class comment gives as the app's setting; "12"
                // stores 12.
                value = text.isEmpty() ? null : Integer.valueOf(text);
            } catch (NumberFormatException e) {
                // Text past int range, such as "99999999999", stores nothing and shows no error.
                return false;
            }
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new VideoDecoderPriorityUpdate(argsLazy.getValue().channelId, value, null));
            // Returning false leaves the action to the default handling as well.
            return false;
        });
        return priority;
    }
}
