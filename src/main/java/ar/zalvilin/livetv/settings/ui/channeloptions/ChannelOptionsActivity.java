package ar.zalvilin.livetv.settings.ui.channeloptions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import ar.zalvilin.livetv.R;
import unnamed.ChannelGroupData;

/**
 * The options of one channel, opened with {@link Args} under {@link #ARGS}: buttons for the
 * pages of its video and audio decoder priority and its TV guide time offset.
 */
public final class ChannelOptionsActivity extends FragmentActivity {
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    /** The channel whose options are shown. */
    public static class Companion implements Serializable {
        public final long channelId;

        public Companion(long channelId) {
            this.channelId = channelId;
        }
    }

    /** The channel whose options are shown, as the options pages read it. */
    public static class Settings extends Companion {
        public Settings(long channelId) {
            super(channelId);
        }
    }

    /** The activity's arguments: the channel and the channel list it was opened from. */
    public static final class Args extends Settings {
        public final ChannelGroupData channelGroupData;

        public Args(long channelId, ChannelGroupData channelGroupData) {
            super(channelId);
            this.channelGroupData = channelGroupData;
        }
    }

    public Args getArgs() {
        return (Args) getIntent().getSerializableExtra(ARGS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_options);
        findViewById(R.id.btnVideoDecoderPriority).setOnClickListener(view -> open(new VideoDecoderPriorityFragment()));
        findViewById(R.id.btnAudioDecoderPriority).setOnClickListener(view -> open(new AudioDecoderPriorityFragment()));
        findViewById(R.id.btnTvGuideTimeOffset).setOnClickListener(view -> open(new TvGuideTimeOffsetFragment()));
    }

    /** Shows page over the buttons; Back returns to them. */
    public void open(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .addToBackStack(null)
                .commit();
    }
}
