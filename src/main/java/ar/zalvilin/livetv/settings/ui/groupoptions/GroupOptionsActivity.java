package ar.zalvilin.livetv.settings.ui.groupoptions;

import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ChannelGroupData;

/**
 * The options of one channel group, opened with {@link Args} under {@link #ARGS}.
 */
public final class GroupOptionsActivity extends FragmentActivity {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    /** The group whose options are shown. */
    public static class OptionsHolder implements Serializable {
        public final ChannelGroupData groupData;

        public OptionsHolder(ChannelGroupData groupData) {
            this.groupData = groupData;
        }
    }

    /** The activity's arguments. */
    public static final class Args extends OptionsHolder {
        public Args(ChannelGroupData groupData) {
            super(groupData);
        }
    }

    /** The group, read once from the intent. */
    public final Lazy<OptionsHolder> optionsDelegate = LazyKt.lazy(() -> (OptionsHolder) getIntent().getSerializableExtra(ARGS));
}
