/*
 * Plays one channel at a time. startPlayback resolves the URL, rebuilds the ExoPlayer when the
 * decoder priority has changed, and starts it. Player events feed error handling, stored track
 * selection and catch-up position cleanup. loadChannel reads a channel in the main scope, and
 * showChannel publishes it to the view model, sets the audio offset and applies stored tracks.
 * Number keys and channel stepping read the list the channel came from on the database executor,
 * then reopen through the navigator on the UI thread. The scope is cancelled in onDestroy, while
 * the player goes with the view in onDestroyView.
 */
package ar.zalvilin.livetv.player.ui;

import android.content.Intent;
import android.text.format.DateFormat;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.settings.ui.SettingsActivity;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.ui.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import unnamed.AppSettings;
import unnamed.AudioOffsetClickedReference;
import unnamed.CatchupInfo;
import unnamed.ChannelDao;
import unnamed.ChannelForPlayer;
import unnamed.ChannelGroupData;
import unnamed.ChannelListItem;
import unnamed.ChannelListType;
import unnamed.ChannelsListViewModel;
import unnamed.DeleteOldPositionsAction;
import unnamed.DeletePositionContinuation;
import unnamed.CustomMediaCodecVideoRenderer;
import unnamed.DisplayModeController;
import unnamed.FavoriteToggleAction;
import unnamed.FrameRateListener;
import unnamed.ForwardingAudioSink;
import unnamed.LoadChannelAndProgramsCoroutineKt;
import unnamed.LiveTvNavigatorImpl;
import unnamed.Logger3;
import unnamed.OnChannelsListClickedReference;
import unnamed.OnClosedCaptionsClickedReference;
import unnamed.OnSearchClickedReference;
import unnamed.ParcelableStateHolder;
import unnamed.PlaybackState;
import unnamed.PlayerChannelNumberRunnable;
import unnamed.PlayerFragmentAction;
import unnamed.PlayerSeekAction;
import unnamed.PlayerSettingsClickAction;
import unnamed.PlayerVideoListener;
import unnamed.PositionQueryCoroutine;
import unnamed.ProgramLookupCoroutineKt;
import unnamed.RenderersFactory2;
import unnamed.SetChannelFavoriteContinuation;
import unnamed.SetClosedCaptionsSelectionCoroutine;
import unnamed.StreamUrlResolver;
import unnamed.TrackSelection;
import unnamed.TvgProgram;
import unnamed.ProcessErrorCoroutineKt;
import unnamed.ViewIds6;

/**
 * The player screen: one ExoPlayer on the app's renderers (RenderersFactory2) drawing into the
 * playerView surface; each URL goes through StreamUrlResolver first. A failed stream goes through
 * ProcessErrorCoroutine.
 */
public final class PlayerFragment extends Fragment {
    /**
     * Null before the first startPlayback with a view, and again after releasePlayer.
     */
    public SimpleExoPlayer player;
    /**
     * Kept even when there is no view, so onViewCreated can start it once the view exists.
     */
    public String currentUrl;
    /**
     * Incremented before processError is launched, so the count already includes the error being
     * handled.
     */
    public int errorCount;
    /**
     * The video format of the current stream, read by FrameRateListenerCoroutine.
     */
    public PlaybackState playbackState;
    /**
     * The video renderer RenderersFactory2 builds, handed over by PlayerVideoListener.
     */
    public CustomMediaCodecVideoRenderer videoRenderer;
    /**
     * The frame rate the display follows; null until one is known.
     */
    public Float selectedFrameRate;
    /**
     * Switches the display to the video's frame rate (DisplayModeController); null where there is none.
     */
    public ParcelableStateHolder displayModeController;
    /**
     * When set, refresh writes the frame rate into the control panel's info view.
     */
    public boolean controlPanelInfoEnabled;
    public boolean infoPanelEnabled;
    /**
     * MainScope runs on the main thread. Cancelling it in onDestroy ends channelLoad, processError
     * runs and the catch-up position read launched in it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The channel being played and the list it was opened from; channel 0 before the first.
     */
    public Item currentItem = new Item(0L, null);
    /**
     * What is played of the channel's past programmes; null plays it live.
     */
    public CatchupInfo catchupInfo;
    /**
     * Created with the fragment rather than through ViewModelProvider, so it lives exactly as long
     * as this instance.
     */
    public final PlayerViewModel viewModel = new PlayerViewModel(this);
    /**
     * The digits typed on the remote; PlayerChannelNumberRunnable applies them after a pause.
     */
    public final StringBuilder typedNumber = new StringBuilder();
    public Job channelNumberJob;
    /**
     * The audio sink of the player's audio renderer; the channel's audio offset shifts its clock.
     */
    public ForwardingAudioSink audioSink;
    /**
     * The audio offset of the channel shown, in milliseconds (its audio_offset, else 0).
     */
    public int audioOffsetMs;
    /**
     * Set once the channel's stored audio and subtitle tracks went to the track selector for the
     * current stream.
     */
    public boolean storedTracksApplied;

    /**
     * Both fields are final, so moving to another channel or list needs a new Item.
     */
    public static final class Item {
        public final long channelId;
        public final ChannelGroupData channelGroupData;

        public Item(long channelId, ChannelGroupData channelGroupData) {
            this.channelId = channelId;
            this.channelGroupData = channelGroupData;
        }
    }

    /**
     * One listener shared by every player this fragment builds; createPlayer adds it to each.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Logger3.get("PlayerFragment").log("onPlayerError, type = " + error.type);
            errorCount++;
            // Launched in scope, so the handling stops if the fragment is destroyed while it runs.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (coroutineScope, continuation) -> ProcessErrorCoroutineKt.processError(coroutineScope, PlayerFragment.this, error, continuation));
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // This fires on each track change. Stored tracks are applied only until one attempt
            // succeeds for the current stream, because startPlayback clears the flag for each new
            // one.
            if (!storedTracksApplied) {
                storedTracksApplied = applyStoredTracks();
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // A catch-up programme watched to its end starts from its beginning next time.
            if (state == Player.STATE_ENDED && catchupInfo != null) {
                // Channel id and start time are read when the event fires. GlobalScope lets the
                // delete finish even if the screen closes right after the end.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new DeletePositionContinuation(currentItem.channelId, catchupInfo.startTime, null));
            }
        }
    };

    public PlayerFragment() {
        super(R.layout.fragment_player);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made per view and released in onDestroyView, so it never outlives the view.
        displayModeController = new DisplayModeController(requireActivity());
        // Each button wraps its action in onControlClicked, which runs the action first and then
        // the panel step.
        view.findViewById(R.id.btnFavorite).setOnClickListener(v -> onControlClicked(new FavoriteToggleAction(this)));
        view.findViewById(R.id.btnClosedCaptions).setOnClickListener(v -> onControlClicked(new OnClosedCaptionsClickedReference(this)));
        view.findViewById(R.id.btnSearch).setOnClickListener(v -> onControlClicked(new OnSearchClickedReference(this)));
        view.findViewById(R.id.btnAudioOffset).setOnClickListener(v -> onControlClicked(new AudioOffsetClickedReference(this)));
        view.findViewById(R.id.btnChannels).setOnClickListener(v -> onControlClicked(new OnChannelsListClickedReference(this)));
        view.findViewById(R.id.btnSettings).setOnClickListener(v -> onControlClicked(new PlayerSettingsClickAction(this)));
        // A URL set by startPlayback before the view existed starts here. Without one the screen
        // stays empty until a channel is played.
        if (currentUrl != null) {
            startPlayback(currentUrl);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the scope stops pending coroutines. The player itself was already released
        // with the view.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The player draws into this view's SurfaceView, so it goes with the view. A new view
        // builds a new player on the next startPlayback.
        releasePlayer();
        // Set in onViewCreated, so it is non-null here for any view that was created.
        displayModeController.release();
        super.onDestroyView();
    }

    /**
     * The video decoder priority of the channel to play (ChannelForPlayer.resolveVideoDecoderPriority:
     * its own, else the app's where the playback flags hold); the player is built anew when it changes.
     */
    public int videoDecoderPriority;
    /**
     * The priority the current player was built with. startPlayback compares it with
     * videoDecoderPriority to decide whether to rebuild.
     */
    private int playerDecoderPriority;

    public SimpleExoPlayer createPlayer() {
        // The video renderer and its frame rate come to this screen; the audio sink takes the channel's audio offset.
        playerDecoderPriority = videoDecoderPriority;
        RenderersFactory2 renderersFactory = new RenderersFactory2(playerDecoderPriority, true,
                new FrameRateListener(this), new PlayerVideoListener(this), sinks -> {
                    // Takes the first sink of the list, or none for an empty list. The current
                    // offset goes in at once, so a channel shown before the player was built keeps
                    // its offset.
                    audioSink = sinks.isEmpty() ? null : sinks.get(0);
                    if (audioSink != null) {
                        audioSink.offsetMs = audioOffsetMs;
                    }
                    return Unit.INSTANCE;
                });
        SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(requireContext(), renderersFactory).build();
        exoPlayer.addListener(playerListener);
        // requireView throws without a view; startPlayback only reaches here after checking for
        // one.
        exoPlayer.setVideoSurfaceView((SurfaceView) requireView().findViewById(R.id.playerView));
        return exoPlayer;
    }

    /**
     * Plays url from its start; an earlier stream is replaced.
     */
    public void startPlayback(String url) {
        currentUrl = url;
        // Without a view only the URL is kept, and onViewCreated plays it later.
        if (getView() == null) {
            return;
        }
        getView().findViewById(R.id.groupError).setVisibility(View.GONE);
        // Each new stream gets its stored tracks applied again once its tracks are known.
        storedTracksApplied = false;
        // Every URL goes through StreamUrlResolver (its checks, then the udp/rtp proxy rewrite).
        String streamUrl = StreamUrlResolver.instance.resolve(url);
        // Renderers are fixed when the player is built, so a changed priority needs a new player.
        // For example, built with 1, the channel now wants 2: the old player is released and a new
        // one is made with 2.
        if (player != null && playerDecoderPriority != videoDecoderPriority) {
            releasePlayer();
        }
        if (player == null) {
            player = createPlayer();
        }
        // setMediaItem replaces whatever was playing. prepare with play-when-ready starts it as
        // soon as enough is buffered.
        player.setMediaItem(MediaItem.fromUri(streamUrl));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void showErrorScreen() {
        if (getView() != null) {
            getView().findViewById(R.id.groupError).setVisibility(View.VISIBLE);
        }
    }

    public static boolean isCatchupMode(PlayerFragment fragment) {
        return fragment.catchupInfo != null;
    }

    public boolean isPlaybackReady() {
        // True only while the player can play from its buffer; idle, buffering and ended all give
        // false.
        return player != null && player.getPlaybackState() == Player.STATE_READY;
    }

    public Item getCurrentItem() {
        return currentItem;
    }

    /**
     * The id of the channel being played, null before the first.
     */
    public Long getCurrentChannelId() {
        // 0, the id of the initial Item, maps to null.
        return currentItem.channelId != 0L ? currentItem.channelId : null;
    }

    public PlayerViewModel playerViewModel() {
        return viewModel;
    }

    /**
     * The playlist of the list the current channel was opened from; null where none is known.
     */
    public Long getCurrentPlaylistId() {
        // Also null for the initial Item, whose list is null.
        return currentItem.channelGroupData != null ? currentItem.channelGroupData.playlistId : null;
    }

    private Job channelLoad;

    /**
     * Reads the channel and its programmes (LoadChannelAndProgramsCoroutine) and shows them; called
     * before currentItem changes, so the channel already played keeps the channel already read.
     */
    public void loadChannel(long channelId) {
        // A read still under way is for a channel left: cancelled, it shows nothing.
        if (channelLoad != null) {
            // Cancellation is cooperative: the old coroutine stops at its next suspension point.
            channelLoad.cancel(null);
        }
        // UNDISPATCHED runs the coroutine right away in this call up to its first suspension, and
        // only then is channelLoad assigned. 0 and false are passed on as they are.
        channelLoad = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (coroutineScope, continuation) -> LoadChannelAndProgramsCoroutineKt.loadChannelAndPrograms(this, channelId, 0, false, continuation));
    }

    /**
     * The channel the player plays, with its programmes: it becomes the selected channel, its audio
     * offset goes to the audio sink, and the control panel names it and the programme airing now.
     * mode and resetPin are the caller's; this screen has one way to show a channel and no PIN entry.
     */
    public void showChannel(ChannelForPlayer channel, int mode, List<TvgProgram> programs, boolean resetPin) {
        // A new ChannelState is set on every call, so observers are notified even when the same
        // channel is shown again.
        viewModel.getSelectedChannel().setValue(new PlayerViewModel.ChannelState(channel));
        // A channel with no stored offset resets it to 0 instead of keeping the previous channel's
        // offset.
        audioOffsetMs = channel.getAudioOffset() != null ? channel.getAudioOffset() : 0;
        // Null until the player's renderers are built; createPlayer then copies audioOffsetMs
        // itself.
        if (audioSink != null) {
            audioSink.offsetMs = audioOffsetMs;
        }
        StringBuilder details = new StringBuilder(channel.getNameForUI());
        // Each programme live now appends its times, and the seconds are scaled to milliseconds
        // for DateFormat. For example, startSeconds 3600 becomes 3600000 ms, shown as 24-hour
        // HH:mm in the device's time zone.
        for (TvgProgram program : programs) {
            if (program.isLiveNow()) {
                details.append("  ").append(DateFormat.format("HH:mm", program.startSeconds * 1000))
                        .append(" - ").append(DateFormat.format("HH:mm", program.stopSeconds * 1000));
            }
        }
        // Without a view the text is skipped, but the state above is still set.
        if (getView() != null) {
            ((TextView) findViewById(ViewIds6.tvCurrentProgramDetails)).setText(details);
        }
        // Tried right away in case the stream's tracks are already known; if they are not,
        // onTracksChanged tries again.
        storedTracksApplied = applyStoredTracks();
    }

    /**
     * Selects the channel's stored audio and subtitle tracks (renderer, group and track indexes)
     * where the stream has them; false while the stream's tracks are not known yet.
     */
    public boolean applyStoredTracks() {
        PlayerViewModel.ChannelState state = viewModel.getSelectedChannel().getValue();
        // With no player or no selected channel yet, this returns false so onTracksChanged tries
        // again later.
        if (player == null || state == null) {
            return false;
        }
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) player.getTrackSelector();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        // Null until the player has mapped the stream's tracks to its renderers.
        if (info == null) {
            return false;
        }
        DefaultTrackSelector.ParametersBuilder parameters = trackSelector.buildUponParameters();
        // Audio and subtitle choices are handled alike, and a null choice is skipped.
        for (TrackSelection selection : new TrackSelection[]{state.getChannel().getAudioTrackSelection(), state.getChannel().getClosedCaptionsSelection()}) {
            // Every index is checked against the current stream, so a choice stored for a stream
            // with fewer renderers, groups or tracks is skipped rather than thrown on. For
            // example, stored group 2 on a renderer with 2 groups fails 2 < 2 and nothing is
            // overridden.
            if (selection != null && selection.getRendererIndex() < info.getRendererCount()) {
                TrackGroupArray groups = info.getTrackGroups(selection.getRendererIndex());
                if (selection.getGroupIndex() < groups.length && selection.getTrackIndex() < groups.get(selection.getGroupIndex()).length) {
                    parameters.setSelectionOverride(selection.getRendererIndex(), groups,
                            new DefaultTrackSelector.SelectionOverride(selection.getGroupIndex(), selection.getTrackIndex()));
                }
            }
        }
        // Set even when nothing was overridden; true then marks this stream as done so it is not
        // tried again.
        trackSelector.setParameters(parameters);
        return true;
    }

    /**
     * The catch-up programme being played resumes where it was left: its stored position
     * (PositionQueryCoroutine, read off the main thread) goes to handleSeek through PlayerSeekAction.
     * The positions older than a day are dropped first (DeleteOldPositionsAction).
     */
    public void resumeCatchup(long channelId) {
        // catchupInfo must be set. Its start time is read now, on the calling thread, so a later
        // change does not alter this lookup.
        long programStartSeconds = catchupInfo.startTime;
        FragmentActivity activity = requireActivity();
        // GlobalScope lets the cleanup run to its end even after the fragment is gone. It is not
        // joined with the read below, so the two run side by side.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteOldPositionsAction(null));
        // Launched in scope on the IO dispatcher, so the read stops if the fragment is destroyed.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            Long position = (Long) new PositionQueryCoroutine(channelId, programStartSeconds, null).invoke(coroutineScope, continuation);
            // A null result means no stored position, and nothing is seeked.
            if (position != null) {
                // Back on the main thread, where the player is used; true resumes playback after
                // the seek.
                activity.runOnUiThread(() -> new PlayerSeekAction(this).invoke(position, true));
            }
            return Unit.INSTANCE;
        });
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            // Cleared so that startPlayback builds a new player next time.
            player = null;
        }
    }

    public View findViewById(int id) {
        // requireView throws when there is no view, so callers need one.
        return requireView().findViewById(id);
    }

    public boolean isControlPanelShown() {
        return findViewById(ViewIds6.controlPanel).getVisibility() == View.VISIBLE;
    }

    /**
     * Hands the selected frame rate to the display mode when auto frame rate is on.
     */
    public void refreshFrameRate() {
        // All three must hold: a controller (made with the view), a known frame rate, and the
        // setting turned on.
        if (displayModeController != null && selectedFrameRate != null && AppSettings.instance.isAutoFrameRateEnabled()) {
            displayModeController.setRefreshRate(selectedFrameRate, false);
        }
    }

    /**
     * Shows the frame rate of the video in an info view.
     */
    public void showInfo(View info) {
        ((TextView) info).setText(selectedFrameRate != null ? getString(R.string.player_frame_rate, selectedFrameRate) : "");
    }

    /**
     * Seeks the stream (or the catch-up programme) to position, in milliseconds.
     */
    public static void handleSeek(PlayerFragment fragment, long position, boolean playWhenReady) {
        // Without a player the seek is dropped and the position is not kept for later.
        if (fragment.player != null) {
            fragment.player.seekTo(position);
            fragment.player.setPlayWhenReady(playWhenReady);
        }
    }

    public boolean isReady() {
        // True while a view exists, between onViewCreated and onDestroyView.
        return getView() != null;
    }

    public boolean isStarted() {
        // True in STARTED or RESUMED.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * A digit typed on the remote: shown in tvNumber, and applied once no digit follows.
     */
    public void onNumberKey(int digit) {
        // At most four digits are kept. A fifth press is dropped but still updates the text and
        // runs the runnable again.
        if (typedNumber.length() < 4) {
            typedNumber.append(digit);
        }
        TextView tvNumber = (TextView) findViewById(R.id.tvNumber);
        tvNumber.setText(typedNumber);
        tvNumber.setVisibility(View.VISIBLE);
        // The runnable is started on each digit; the pause before applying is up to it.
        new PlayerChannelNumberRunnable(this).run();
    }

    /**
     * Plays the channel whose number (its place in the list the current channel was opened from)
     * was typed; a number past the list's end plays nothing.
     */
    public void applyChannelNumber() {
        // typedNumber holds only digits, at most four, so the value fits an int. An empty builder
        // would make parseInt throw.
        int number = Integer.parseInt(typedNumber.toString());
        typedNumber.setLength(0);
        findViewById(R.id.tvNumber).setVisibility(View.GONE);
        // Numbers count from 1: typing 12 plays the item at index 11, while 0 gives -1 and plays
        // nothing.
        playFromList(number - 1, false);
    }

    /**
     * Plays the next (step 1) or previous (step -1) channel of the list the current one was opened
     * from, going round at its ends.
     */
    public void switchChannel(int step) {
        // The step is passed as relative, so it counts from the current channel's position, not
        // from the start.
        playFromList(step, true);
    }

    private void playFromList(int indexOrStep, boolean relative) {
        // Channel and list are copied on the main thread before the executor reads them.
        ChannelGroupData groupData = currentItem.channelGroupData;
        long channelId = currentItem.channelId;
        FragmentActivity activity = requireActivity();
        // channelsOf runs on the database's query executor, off the main thread, and navigation
        // goes back to the UI thread.
        ChannelsListViewModel.database().getQueryExecutor().execute(() -> {
            List<ChannelListItem> channels = channelsOf(groupData);
            int index = indexOrStep;
            if (relative) {
                // A linear search for the current channel. If it is not in the list, current ends
                // at size and the step counts from there.
                int current = 0;
                while (current < channels.size() && channels.get(current).id != channelId) {
                    current++;
                }
                // floorMod wraps in both directions: with 10 channels at index 0, step -1 gives
                // floorMod(-1, 10) = 9, and at index 9, step 1 gives 0. An empty list uses divisor
                // 1 and gives 0, which the check below rejects.
                index = Math.floorMod(current + indexOrStep, Math.max(channels.size(), 1));
            }
            if (index >= 0 && index < channels.size()) {
                long id = channels.get(index).id;
                // The navigator is called on the UI thread with the list the step was counted in.
                activity.runOnUiThread(() -> LiveTvNavigatorImpl.INSTANCE.openChannel(activity, id, groupData, null));
            }
        });
    }

    /**
     * A control panel button: its action, then the panel hides.
     */
    private void onControlClicked(kotlin.jvm.functions.Function0<?> action) {
        action.invoke();
        new PlayerFragmentAction(2, this).invoke();
    }

    /**
     * Shows (and focuses) or hides the control panel; shown, its info is refreshed.
     */
    public static void updateState(PlayerFragment fragment, boolean controlPanelShown) {
        // Posted updates can arrive after the view is gone, and they do nothing then.
        if (fragment.getView() == null) {
            return;
        }
        View controlPanel = fragment.findViewById(ViewIds6.controlPanel);
        controlPanel.setVisibility(controlPanelShown ? View.VISIBLE : View.GONE);
        if (controlPanelShown) {
            refresh(fragment);
            // Focus goes to the favourite button each time the panel is shown.
            controlPanel.findViewById(R.id.btnFavorite).requestFocus();
        }
    }

    /**
     * Updates the control panel after delay milliseconds; shown defaults to false when bit 2 of
     * mask is set.
     */
    public static void scheduleUpdate(PlayerFragment fragment, long delay, boolean shown, int mask) {
        // Bit value 2 forces the panel hidden. For example, mask 3 hides it even when shown is
        // true, while mask 1 keeps shown as given.
        if ((mask & 2) != 0) {
            shown = false;
        }
        // Copied to a final local for the lambda.
        boolean controlPanelShown = shown;
        if (fragment.getView() != null) {
            // Nothing is scheduled without a view. An earlier posted update is not removed, so
            // whichever runs last decides.
            fragment.getView().postDelayed(() -> updateState(fragment, controlPanelShown), delay);
        }
    }

    public static void refresh(PlayerFragment fragment) {
        // Only when control panel info is on; the info view then gets the frame rate, or empty
        // text when none is known.
        if (fragment.controlPanelInfoEnabled) {
            fragment.showInfo(fragment.findViewById(ViewIds6.controlPanel).findViewById(R.id.info));
        }
    }

    /**
     * Shows the control panel (true) or hides it (false).
     */
    public Object onToggle(Boolean controlPanelShown) {
        // A null Boolean would throw when unboxed for updateState.
        updateState(this, controlPanelShown);
        return Unit.INSTANCE;
    }

    /**
     * Makes the current channel a favourite, or no longer one (SetChannelFavoriteContinuation), as
     * ChannelForPlayerLoader reads it.
     */
    public static void onToggleFavoriteClicked(PlayerFragment fragment) {
        // Read on the main thread; the lookup and the write happen later on other threads.
        long channelId = fragment.currentItem.channelId;
        TvPlayerDatabase database = ChannelsListViewModel.database();
        database.getQueryExecutor().execute(() -> {
            // The channel is read again from the database, so the toggle flips the stored value. A
            // channel that is no longer found changes nothing.
            ChannelForPlayer channel = ProgramLookupCoroutineKt.ProgramLookupCoroutine(channelId);
            if (channel != null) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SetChannelFavoriteContinuation(channelId, !channel.isFavorite(), null));
            }
        });
    }

    /**
     * Turns the stream's subtitles (its text renderers) off, or on again.
     */
    public static void onClosedCaptionsClicked(PlayerFragment fragment) {
        if (fragment.player == null) {
            return;
        }
        DefaultTrackSelector trackSelector = (DefaultTrackSelector) fragment.player.getTrackSelector();
        DefaultTrackSelector.ParametersBuilder parameters = trackSelector.buildUponParameters();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        TrackSelection selection = null;
        for (int i = 0; i < fragment.player.getRendererCount(); i++) {
            // Only text renderers are toggled; audio and video keep their state.
            if (fragment.player.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                // disabled is the new state, the inverse of each text renderer's current flag, so
                // each click flips every text renderer.
                boolean disabled = !trackSelector.getParameters().getRendererDisabled(i);
                parameters.setRendererDisabled(i, disabled);
                // The first text renderer turned on that has a track group gives the stored choice
                // (group 0, track 0). Turning them off leaves it null.
                if (!disabled && selection == null && info != null && info.getTrackGroups(i).length > 0) {
                    selection = new TrackSelection(i, 0, 0);
                }
            }
        }
        trackSelector.setParameters(parameters);
        // The channel keeps its choice: the first subtitle track when they are on, none when off.
        if (fragment.currentItem.channelId != 0L) {
            // GlobalScope lets the write finish even if the screen closes right after the click.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SetClosedCaptionsSelectionCoroutine(fragment.currentItem.channelId, selection, null));
        }
    }

    /**
     * Opens the options of the channel being played, where its audio offset is typed
     * (ChannelOptionsActivity); nothing before the first channel.
     */
    public static void onAudioOffsetClicked(PlayerFragment fragment) {
        ChannelGroupData groupData = fragment.currentItem.channelGroupData;
        // Before the first channel nothing opens. Without a known list, the all-channels list is
        // passed.
        if (fragment.currentItem.channelId != 0L) {
            LiveTvNavigatorImpl.INSTANCE.openChannelOptions(fragment, fragment.currentItem.channelId,
                    groupData != null ? groupData : TvGuideChannelsListFragment.ALL_CHANNELS);
        }
    }

    public static void onSearchClicked(PlayerFragment fragment) {
        // Search opens in the hosting activity; the current channel is not passed to it.
        LiveTvNavigatorImpl.INSTANCE.openSearchFragment(fragment.requireActivity());
    }

    /**
     * The channels of a list (all channels when null), in the order their numbers count; read it
     * off the main thread.
     */
    public static List<ChannelListItem> channelsOf(ChannelGroupData groupData) {
        // Null stands for all channels.
        if (groupData == null) {
            groupData = TvGuideChannelsListFragment.ALL_CHANNELS;
        }
        ChannelDao dao = ChannelsListViewModel.database().channelDao();
        // GROUP and FAVORITES each use their own query, and any other type falls back to all
        // groups of the playlist. false is passed to each query as given.
        return groupData.type == ChannelListType.GROUP ? dao.getChannelsInGroup(groupData.playlistId, groupData.groupName, false)
                : groupData.type == ChannelListType.FAVORITES ? dao.getFavoriteChannelList(groupData.playlistId, false)
                : dao.getChannelsInAllGroups(groupData.playlistId, false);
    }

    /**
     * requireParentFragment throws when the fragment is not nested, and the cast requires the
     * parent to be a PlayerHostFragment.
     */
    public static void onChannelsListClicked(PlayerFragment fragment) {
        ((PlayerHostFragment) fragment.requireParentFragment()).showChannels();
    }

    public static void onSettingsClicked(PlayerFragment fragment) {
        // Settings open as a separate activity, so this fragment is stopped while they are shown.
        fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
    }

    public PlayerViewModel.ChannelRepository channelRepository() {
        return viewModel.getChannelRepository();
    }

    /**
     * Plays the channel in the list it was last turned on from (MainActivity.playChannel).
     */
    public void playChannel(ChannelForPlayer channel) {
        ((MainActivity) requireActivity()).playChannel(channel.getId(), channel.getLastGroup(), null);
    }
}
