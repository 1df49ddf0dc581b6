/*
 * Shows and edits one channel's options. onCreate wires the buttons. showChannel reads the
 * channel's row and its bound guide channel on the database's query executor, then fills and wires
 * the fields on the UI thread. open swaps option pages into R.id.container on the back stack.
 * Every write is a coroutine launched on GlobalScope with Dispatchers.IO whose Job is dropped, so
 * nothing here waits for a write or sees its result, and writes outlive the activity. The channel
 * id comes from the intent's Args, which getArgs reads again on each use; the time offset and
 * video decoder pages read it the same way through the activity.
 */
package ar.zalvilin.livetv.settings.ui.channeloptions;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.tvguide.TvGuideSourceSettingsFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.AspectRatio;
import unnamed.ChannelForPlayer;
import unnamed.ChannelGroupData;
import unnamed.ChannelTvgLoader;
import unnamed.ChannelsListViewModel;
import unnamed.ClearRecentChannelsCoroutine;
import unnamed.PlaylistKind;
import unnamed.ProgramLookupCoroutineKt;
import unnamed.ResetAudioOffsetCoroutine;
import unnamed.ResetChannelTurnOnData;
import unnamed.ResetDisplayModeCoroutine;
import unnamed.ResetWatchTimeCoroutine;
import unnamed.SetAudioOffsetContinuation;
import unnamed.SetChannelBlockedContinuation;
import unnamed.SetChannelFavoriteContinuation;
import unnamed.SetClosedCaptionsSelectionCoroutine;
import unnamed.SetCustomChannelName;
import unnamed.SetDisplayModeContinuation;
import unnamed.SetUserTvgIdCoroutine;
import unnamed.TvgChannel;
import unnamed.UseExternalPlayerContinuation;

/**
 * The options of one channel, opened with {@link Args} under {@link #ARGS}: whether it is a
 * favourite and whether it is blocked (read through ChannelForPlayerLoader, its checks first, and
 * written to TvPlayer.db), a button that removes it from the recent channels, and buttons for the
 * pages of its video and audio decoder priority, its TV guide time offset and its playlist's TV
 * guide source; its own TV guide id, typed and saved as from the playlist's main or (box checked)
 * additional guide source, the hint naming the guide channel it is bound to; its custom name, audio
 * offset, display mode and external player as its row holds them, a button that forgets its
 * subtitles choice, buttons that reset the watch time, display modes and audio offsets of all
 * channels, and one that clears the recent channels.
 */
public final class ChannelOptionsActivity extends FragmentActivity {
    /**
     * The intent extra key; the settings fragments use the same string, each under its own intent
     * or arguments bundle.
     */
    public static final String ARGS = "ar.zalvilin.livetv.settings.Args";

    /** The channel whose options are shown. */
    public static class Companion implements Serializable {
        /**
         * The only value the pages need; the video decoder page reads it typed as Companion, so
         * Settings and Args add nothing it depends on.
         */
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

    /**
     * Deserializes the extra on every call, with no caching. The cast requires an Args, not a bare
     * Companion or Settings. A missing extra gives null, so every getArgs().channelId then throws.
     */
    public Args getArgs() {
        return (Args) getIntent().getSerializableExtra(ARGS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_options);
        // Each click creates a new page, so state a page keeps in fields, such as the time offset
        // page's timeOffset, starts over on every opening.
        findViewById(R.id.btnVideoDecoderPriority).setOnClickListener(view -> open(new VideoDecoderPriorityFragment()));
        findViewById(R.id.btnAudioDecoderPriority).setOnClickListener(view -> open(new AudioDecoderPriorityFragment()));
        findViewById(R.id.btnTvGuideTimeOffset).setOnClickListener(view -> open(new TvGuideTimeOffsetFragment()));
        // Args holds no playlist id, so this goes through a database read before any page can
        // open.
        findViewById(R.id.btnTvGuideSource).setOnClickListener(view -> openTvGuideSource(getArgs().channelId));
        findViewById(R.id.btnSaveUserTvgId).setOnClickListener(view -> {
            // The text is trimmed but not turned to null, so a blank field sends an empty id,
            // unlike the custom name below.
            String tvgId = ((EditText) findViewById(R.id.etUserTvgId)).getText().toString().trim();
            // An unchecked box means the main guide source.
            PlaylistKind kind = ((CompoundButton) findViewById(R.id.cbUserTvgAdditional)).isChecked() ? PlaylistKind.ADDITIONAL : PlaylistKind.MAIN;
            // getArgs and both field values are read at click time on the UI thread, before the
            // job starts.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SetUserTvgIdCoroutine(getArgs().channelId, tvgId, kind, null));
        });
        // Acts on this channel only, unlike btnClearRecentChannels below, which takes no id.
        findViewById(R.id.btnRemoveFromRecent).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetChannelTurnOnData(getArgs().channelId, null)));
        // showChannel sets its field listeners only after its read returns, so edits made before
        // then store nothing.
        showChannel(getArgs().channelId);
        findViewById(R.id.btnClearClosedCaptions).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetClosedCaptionsSelectionCoroutine(getArgs().channelId, null, null)));
        // This and the three buttons after it take no channel id and act on all channels.
        findViewById(R.id.btnResetWatchTime).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetWatchTimeCoroutine(null)));
        findViewById(R.id.btnResetDisplayModes).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetDisplayModeCoroutine(null)));
        findViewById(R.id.btnResetAudioOffsets).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetAudioOffsetCoroutine(null)));
        findViewById(R.id.btnClearRecentChannels).setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearRecentChannelsCoroutine(null)));
    }

    /**
     * Shows the custom name, audio offset (ms), display mode, external player, favourite and blocked
     * flags of the channel's row, read once on Room's query thread by ChannelForPlayerLoader, and the
     * guide channel it is bound to (ChannelTvgLoader) in the TV guide id field's hint; then
     * Save name (an empty name drops it), Save offset, a display mode chosen and the three boxes
     * store theirs by the channel's jobs.
     */
    public void showChannel(long channelId) {
        // Views are looked up here on the UI thread and captured by the worker lambda, which
        // touches them again only inside runOnUiThread.
        EditText customName = findViewById(R.id.etCustomName);
        EditText audioOffset = findViewById(R.id.etAudioOffset);
        RadioGroup displayMode = findViewById(R.id.rgDisplayMode);
        CompoundButton externalPlayer = findViewById(R.id.cbExternalPlayer);
        CompoundButton favorite = findViewById(R.id.btnFavorite);
        CompoundButton blocked = findViewById(R.id.cbBlocked);
        EditText userTvgId = findViewById(R.id.etUserTvgId);
        TvPlayerDatabase database = ChannelsListViewModel.database();
        // Room refuses main-thread queries by default, so both reads run one after the other on
        // its query executor, and a single UI post applies both.
        database.getQueryExecutor().execute(() -> {
            // Null when no row is found. The fields then stay empty and every box and mode
            // unchecked, yet the listeners below still write to channelId.
            ChannelForPlayer channel = ProgramLookupCoroutineKt.ProgramLookupCoroutine(channelId);
            TvgChannel tvgChannel = ChannelTvgLoader.loadTvgChannel(channelId);
            runOnUiThread(() -> {
                // Without a bound guide channel the hint keeps its layout value.
                if (tvgChannel != null) {
                    userTvgId.setHint(getString(R.string.channel_options_bound_tvg_id, tvgChannel.xmltvChannelId));
                }
                if (channel != null) {
                    customName.setText(channel.getCustomName());
                    // A null offset shows an empty field, not 0.
                    audioOffset.setText(channel.getAudioOffset() == null ? "" : String.valueOf(channel.getAudioOffset()));
                    // Only TRUE checks the box; FALSE and null both leave it clear.
                    externalPlayer.setChecked(Boolean.TRUE.equals(channel.getUseExternalPlayer()));
                }
                // One button per AspectRatio constant, labelled with the constant's name.
                // showChannel runs once, from onCreate, so the group gets a single set.
                for (AspectRatio mode : AspectRatio.values()) {
                    RadioButton button = new RadioButton(this);
                    button.setText(mode.name());
                    displayMode.addView(button);
                    // At most one button matches the stored mode. None does when the mode is null
                    // or the row is missing.
                    button.setChecked(channel != null && channel.getDisplayMode() == mode);
                    // A click stores that mode even when it is already the checked one.
                    button.setOnClickListener(view -> BuildersKt.launch(GlobalScope.INSTANCE,
                            Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetDisplayModeContinuation(channelId, mode, null)));
                }
                findViewById(R.id.btnSaveCustomName).setOnClickListener(view -> {
                    // A blank or empty name is sent as null, which drops the custom name.
                    String name = customName.getText().toString().trim();
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new SetCustomChannelName(channelId, name.isEmpty() ? null : name, null));
                });
                findViewById(R.id.btnSaveAudioOffset).setOnClickListener(view -> {
                    try {
                        // Whole milliseconds only. " -120 " stores -120. An empty field, "1.5" or
                        // a value past int range throws, and the field is only marked with an
                        // error.
                        int offset = Integer.parseInt(audioOffset.getText().toString().trim());
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new SetAudioOffsetContinuation(channelId, offset, null));
                    } catch (NumberFormatException e) {
                        audioOffset.setError(getString(R.string.channel_options_audio_offset_invalid));
                    }
                });
                // Registered after the setChecked above, so filling the box from the row does not
                // write it back; only later user changes do.
                externalPlayer.setOnCheckedChangeListener((button, checked) -> BuildersKt.launch(GlobalScope.INSTANCE,
                        Dispatchers.getIO(), CoroutineStart.DEFAULT, new UseExternalPlayerContinuation(channelId, checked, null)));
                // Favourite and blocked keep the same order: state first, listener second.
                favorite.setChecked(channel != null && channel.isFavorite());
                favorite.setOnCheckedChangeListener((button, checked) -> BuildersKt.launch(GlobalScope.INSTANCE,
                        Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetChannelFavoriteContinuation(channelId, checked, null)));
                blocked.setChecked(channel != null && channel.isBlocked());
                blocked.setOnCheckedChangeListener((button, checked) -> BuildersKt.launch(GlobalScope.INSTANCE,
                        Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetChannelBlockedContinuation(channelId, checked, null)));
            });
        });
    }

    /**
     * Opens the TV guide sources of the channel's playlist, read from its row on Room's query thread
     * by ChannelForPlayerLoader.
     */
    public void openTvGuideSource(long channelId) {
        TvPlayerDatabase database = ChannelsListViewModel.database();
        database.getQueryExecutor().execute(() -> {
            // Read only for the playlist id. Without a row no page opens, and nothing tells the
            // user.
            ChannelForPlayer channel = ProgramLookupCoroutineKt.ProgramLookupCoroutine(channelId);
            if (channel != null) {
                Bundle arguments = new Bundle();
                // The guide source page gets the playlist id, not the channel id.
                arguments.putSerializable(TvGuideSourceSettingsFragment.ARGS, new TvGuideSourceSettingsFragment.Args(channel.getPlaylistId()));
                TvGuideSourceSettingsFragment page = new TvGuideSourceSettingsFragment();
                page.setArguments(arguments);
                // The page is built on the worker thread, but the transaction is committed on the
                // UI thread, where fragment transactions must run.
                runOnUiThread(() -> open(page));
            }
        });
    }

    /** Shows page over the buttons; Back returns to them. */
    public void open(Fragment page) {
        // replace drops whatever page was in the container, and addToBackStack makes Back undo
        // just this swap, returning to the previous page or the bare buttons.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .addToBackStack(null)
                .commit();
    }
}
