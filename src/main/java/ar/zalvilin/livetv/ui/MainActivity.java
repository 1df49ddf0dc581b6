/*
 * Hosts every screen of the TV app in one frame: the home fragment, then on demand a player host
 * tagged playerHost, a headless playerChannels fragment and a TV guide tagged tvGuide. Each is
 * found again by its tag. Fragments are added with commitNow so the getters can find them on the
 * very next line. Database reads run on Room's query executor and come back through runOnUiThread
 * before any fragment is touched. The start-up jobs run only on a first create on a non-handheld
 * device.
 */
package ar.zalvilin.livetv.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;
import ar.zalvilin.livetv.player.ui.channels.PlayerChannelsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.CatchupInfo;
import unnamed.ChannelForPlayer;
import unnamed.ChannelGroupData;
import unnamed.LiveTvNavigatorImpl;
import unnamed.AppSettings;
import unnamed.AppUpdateChecker;
import kotlin.Unit;
import unnamed.ChannelsListViewModel;
import unnamed.PlaylistRepository;
import unnamed.ProgramLookupCoroutineKt;
import unnamed.TurnOnMostRecentCoroutineKt;
import unnamed.UpdateChannelTurnOnData;
import unnamed.KeyDispatchAction;

/**
 * The launcher activity: the channels list ({@link TvGuideChannelsListFragment}) on a television;
 * on a device that is not a television only {@link DeviceNotSupportedFragment}.
 */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores the fragments
        // itself, and the start-up jobs below are not repeated.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_frame, CommonUtilsKt.isHandheld()
                            ? new DeviceNotSupportedFragment() : new TvGuideChannelsListFragment())
                    .commit();
            // A handheld gets only the not-supported screen, with none of the start-up work.
            if (!CommonUtilsKt.isHandheld()) {
                turnOnMostRecentChannel();
                // The playlists whose auto-update is on (Playlist.isAutoUpdateEnabled) load anew on each start.
                PlaylistRepository.INSTANCE.updateAllPlaylists(true, success -> Unit.INSTANCE);
                // The update check on each start, off the main thread (it reads the apk); its answer
                // shows through AppUpdateDialog. checkAppInfo rethrows its failure: it ends the thread.
                AppUpdateChecker updateChecker = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AppUpdateChecker.class);
                AppUpdateDialog.observe(this, updateChecker);
                // A plain thread runs the check once per start; it keeps running after the
                // activity finishes.
                new Thread(updateChecker::checkAppInfo, "AppUpdateChecker").start();
            }
        }
    }

    /**
     * The last channel on start: where a channel was turned on before and the setting is on, the
     * player is added and plays the channel last turned on (TurnOnMostRecentCoroutine), showing itself.
     */
    private void turnOnMostRecentChannel() {
        TvPlayerDatabase database = ChannelsListViewModel.database();
        // The recent-channels query runs on Room's query executor, off the main thread. With no
        // recent channel nothing further happens.
        database.getQueryExecutor().execute(() -> {
            if (database.channelDao().getRecentChannels(true, 0L).isEmpty()) {
                return;
            }
            runOnUiThread(() -> {
                // Rechecked on the main thread because time has passed since the query. The
                // activity may be finishing, the user may already have opened the player, or the
                // setting may be off.
                if (isFinishing() || getPlayerHostFragment() != null || !AppSettings.instance.getShouldAutoStartLastChannel()) {
                    return;
                }
                // commitNow makes the host, and through it the player fragment, findable on the
                // next line; a plain commit would not have attached it yet.
                getSupportFragmentManager().beginTransaction().add(R.id.main_frame, LiveTvNavigatorImpl.INSTANCE.createPlayerHostFragment(), "playerHost").commitNow();
                PlayerFragment playerFragment = getPlayerFragment();
                // The coroutine runs in the player fragment's own scope, so it belongs to that
                // fragment rather than to the activity.
                BuildersKt.launch(playerFragment.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> TurnOnMostRecentCoroutineKt.turnOnMostRecentChannel(playerFragment, continuation));
            });
        });
    }

    public PlayerHostFragment getPlayerHostFragment() {
        // Null until the player host is first added.
        return (PlayerHostFragment) getSupportFragmentManager().findFragmentByTag("playerHost");
    }

    public PlayerFragment getPlayerFragment() {
        PlayerHostFragment host = getPlayerHostFragment();
        // Null when no player host has been added yet.
        return host != null ? host.getPlayerFragment() : null;
    }

    /** Shows the player over the home screen, adding it on first use, or hides it. */
    public void setPlayerVisible(boolean visible) {
        PlayerHostFragment host = getPlayerHostFragment();
        // Hiding with no host does nothing; only showing creates the host.
        if (host == null && visible) {
            host = (PlayerHostFragment) LiveTvNavigatorImpl.INSTANCE.createPlayerHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_frame, host, "playerHost")
                    .commitNow();
        }
        if (host != null) {
            host.setVisible(visible);
        }
    }

    /**
     * Plays without opening the TV guide.
     */
    public void playChannel(long channelId, ChannelGroupData channelGroupData, CatchupInfo catchupInfo) {
        playChannel(channelId, channelGroupData, catchupInfo, false);
    }

    /**
     * Shows the player and plays the channel's stream, read on Room's query thread by
     * ChannelForPlayerLoader (its integrity checks, then TvPlayer.db); with showTvGuide the TV guide
     * shows too. With catchupInfo it plays the programme's
     * catch-up URL as the channel's catch-up type builds it; where none can be built, live.
     */
    public void playChannel(long channelId, ChannelGroupData channelGroupData, CatchupInfo catchupInfo, boolean showTvGuide) {
        // The player is shown, and created if needed, before the lookup so that getPlayerFragment
        // below can find it.
        setPlayerVisible(true);
        if (showTvGuide) {
            showTvGuide(false, true);
        }
        // The channel's turn-on record (time and the list it was started from) for the recent channels.
        if (channelGroupData != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateChannelTurnOnData(
                    channelId, System.currentTimeMillis(), channelGroupData.type.value, channelGroupData.playlistId, null));
        }
        TvPlayerDatabase database = ChannelsListViewModel.database();
        database.getQueryExecutor().execute(() -> {
            ChannelForPlayer channel = ProgramLookupCoroutineKt.ProgramLookupCoroutine(channelId);
            String url = channel != null ? channel.getUrl() : null;
            boolean useExternalPlayer = channel != null && Boolean.TRUE.equals(channel.getUseExternalPlayer());
            // An empty string, not null, marks no catch-up: with no channel, no catchupInfo, or an
            // empty URL from buildCatchupUrl, playback below falls back to the live url.
            String catchupUrl = channel != null && catchupInfo != null ? channel.buildCatchupUrl(catchupInfo.startTime, catchupInfo.endTime, catchupInfo.currentTime) : "";
            // Set to 0 when the channel was not found; in that case url is null and the value is
            // never passed on.
            int videoDecoderPriority = channel != null ? channel.resolveVideoDecoderPriority() : 0;
            runOnUiThread(() -> {
                PlayerFragment playerFragment = getPlayerFragment();
                // The external player is used only for live playback; a catch-up request always
                // stays in the app's player.
                if (useExternalPlayer && catchupInfo == null) {
                    // The channel is set to play in an external player (UseExternalPlayerContinuation).
                    getPlayerChannelsFragment().openExternalPlayer(channelId, true);
                } else if (url != null && playerFragment != null) {
                    // The app's player takes the channel only where it plays it.
                    playerFragment.loadChannel(channelId);
                    playerFragment.currentItem = new PlayerFragment.Item(channelId, channelGroupData);
                    // Example: catchupInfo is given but buildCatchupUrl returns "". Then
                    // catchupInfo is set to null, startPlayback gets the live url and
                    // resumeCatchup is skipped. With a non-empty catch-up URL, that URL plays and
                    // resumeCatchup follows.
                    playerFragment.catchupInfo = catchupUrl.isEmpty() ? null : catchupInfo;
                    playerFragment.videoDecoderPriority = videoDecoderPriority;
                    playerFragment.startPlayback(catchupUrl.isEmpty() ? url : catchupUrl);
                    if (playerFragment.catchupInfo != null) {
                        playerFragment.resumeCatchup(channelId);
                    }
                }
            });
        });
    }

    /** The player's channels, added on first use; it sends a channel to an external player. */
    public PlayerChannelsFragment getPlayerChannelsFragment() {
        // Added without a container, so it is not placed in the layout and is used only for what
        // it does, such as opening an external player.
        PlayerChannelsFragment fragment = (PlayerChannelsFragment) getSupportFragmentManager().findFragmentByTag("playerChannels");
        if (fragment == null) {
            fragment = new PlayerChannelsFragment();
            // commitNow so the fragment is attached before the caller uses it.
            getSupportFragmentManager().beginTransaction().add(fragment, "playerChannels").commitNow();
        }
        return fragment;
    }

    public TvGuideFragment getTvGuideFragment() {
        return (TvGuideFragment) getSupportFragmentManager().findFragmentByTag("tvGuide");
    }

    /** Shows the TV guide over the home screen, adding it on first use. */
    public void showTvGuide(boolean waitUntilLoad, boolean animate) {
        TvGuideFragment tvGuideFragment = getTvGuideFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first call adds the guide; later calls show again the instance that hideTvGuide hid.
        if (tvGuideFragment == null) {
            transaction.add(R.id.main_frame, new TvGuideFragment(), "tvGuide");
        } else {
            transaction.show(tvGuideFragment);
        }
        // commitNow so that a following getTvGuideFragment sees the guide.
        transaction.commitNow();
    }

    /** The TV guide over the player: this host shows it the one way it has. */
    public void showTvGuideOverlay() {
        showTvGuide(false, true);
    }

    public void hideTvGuide(boolean animate) {
        TvGuideFragment tvGuideFragment = getTvGuideFragment();
        // Nothing is hidden before the guide has been shown once. Hiding keeps it in the manager
        // for the next showTvGuide.
        if (tvGuideFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(tvGuideFragment).commitNow();
        }
    }

    /** While the player shows, the remote's keys that it acts on go to it (KeyDispatchAction). */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        PlayerHostFragment host = getPlayerHostFragment();
        // Only key-down events are taken, and only while the host is active and claims the key.
        // The matching key-up and all other keys go on to the normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && host != null && host.active && host.handlesKey(event.getKeyCode())) {
            new KeyDispatchAction(host, event).invoke();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
