/*
 * Hosts the player pane and the channel-list and programme overlays, and routes remote keys to
 * them. handlesKey checks the same conditions in the same order as handleKeyEvent, so it tells a
 * caller whether a key will be acted on. On first use showChannels adds the overlay fragments, and
 * later calls refresh them. It then starts a coroutine that hides the list after a timeout;
 * hideChannels or the scope's cancel in onDestroy ends it. The active flag records the requested
 * visibility and is applied again whenever the view is created.
 */
package ar.zalvilin.livetv.player.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ar.zalvilin.core.ui.BaseFragment;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.player.ui.channels.PlayerChannelsListFragment;
import ar.zalvilin.livetv.player.ui.channels.PlayerProgramsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import unnamed.HidePlayerChannelsByTimeoutKt;
import unnamed.PlayerFragmentAction;
import unnamed.PlayerToggleAdapter;
import unnamed.UiExtensions;

/**
 * Holds the {@link PlayerFragment} and its overlays over the home screen.
 */
public final class PlayerHostFragment extends BaseFragment {
    /**
     * Set while the player is shown to the user.
     */
    public boolean active;
    /**
     * Set once the channel list was hidden, so a pending timeout does not hide it again.
     */
    public boolean channelsHidden = true;
    /**
     * Main-thread scope for the hide timeout, cancelled in onDestroy so no timeout runs against a
     * destroyed fragment.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The running hide timeout, kept so the next showChannels can cancel it and restart the
     * countdown.
     */
    private Job hideChannelsJob;

    public PlayerHostFragment() {
        super(R.layout.fragment_player_host);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child fragment manager restores PlayerFragment itself, and adding it
        // again would put a second player in containerPlayer1.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.containerPlayer1, new PlayerFragment()).commitNow();
        }
        // Applies a setVisible call that was made before the view existed.
        view.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /**
     * Shows the channel list over the player, the playing channel's programmes beside it; it hides itself after the timeout.
     */
    public void showChannels() {
        // The container is shown before its fragment is added or refreshed, so the list also
        // appears on the first call.
        View channels = requireView().findViewById(R.id.containerPlayerChannels);
        channels.setVisibility(View.VISIBLE);
        PlayerChannelsListFragment channelsList = (PlayerChannelsListFragment) getChildFragmentManager().findFragmentById(R.id.containerPlayerChannels);
        if (channelsList == null) {
            // commitNow adds the fragment at once, so the next call finds it by id and refreshes
            // it instead of adding a second list.
            getChildFragmentManager().beginTransaction().add(R.id.containerPlayerChannels, new PlayerChannelsListFragment()).commitNow();
        } else {
            channelsList.refreshChannels();
        }
        PlayerProgramsFragment programs = (PlayerProgramsFragment) getChildFragmentManager().findFragmentById(R.id.containerPlayerPrograms);
        if (programs == null) {
            getChildFragmentManager().beginTransaction().add(R.id.containerPlayerPrograms, new PlayerProgramsFragment()).commitNow();
        } else {
            programs.setProgramsVisible(true);
            programs.loadPrograms(0);
        }
        channelsHidden = false;
        // Only one timeout runs at a time: calling again before expiry drops the old countdown and
        // starts a new one.
        if (hideChannelsJob != null) {
            hideChannelsJob.cancel(null);
        }
        // Started undispatched, so the timeout counts from now and not from the next frame.
        hideChannelsJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (coroutineScope, continuation) -> HidePlayerChannelsByTimeoutKt.hidePlayerChannelsByTimeout(this, continuation));
    }

    public boolean isChannelsVisible() {
        // False when there is no view, so key handling then treats the list as hidden.
        return getView() != null && getView().findViewById(R.id.containerPlayerChannels).getVisibility() == View.VISIBLE;
    }

    public void hideChannels() {
        // Set even without a view, so a pending timeout sees the list as hidden.
        channelsHidden = true;
        if (getView() != null) {
            getView().findViewById(R.id.containerPlayerChannels).setVisibility(View.GONE);
        }
    }

    public PlayerFragment getPlayerFragment() {
        // getChildFragmentManager throws when the fragment is not attached, so null is returned
        // then.
        return isAdded() ? (PlayerFragment) getChildFragmentManager().findFragmentById(R.id.containerPlayer1) : null;
    }

    public boolean isHostAttached() {
        return isAdded();
    }

    public boolean isHostReady() {
        PlayerFragment playerFragment = getPlayerFragment();
        // True only once the player has created its own view, not merely once it is added.
        return playerFragment != null && playerFragment.getView() != null;
    }

    public void setVisible(boolean visible) {
        active = visible;
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public View findViewById(int id) {
        // Throws through requireView when called while there is no view.
        return requireView().findViewById(id);
    }

    /**
     * A remote key pressed in the player: Menu shows or hides the control panel, Back hides it; OK
     * opens the channel list, Back closes it; digits (the digits row or the number pad, as
     * UiExtensions.isNumberKey takes them) type a channel number, up and down switch to the next or
     * previous channel.
     */
    public static void handleKeyEvent(PlayerHostFragment fragment, int keyCode) {
        PlayerFragment playerFragment = fragment.getPlayerFragment();
        // Order matters: Menu always toggles the panel, and Back closes an open control panel
        // before the channel list is checked.
        if (keyCode == KeyEvent.KEYCODE_MENU && playerFragment != null) {
            new PlayerToggleAdapter(playerFragment).invoke(!playerFragment.isControlPanelShown());
        } else if (keyCode == KeyEvent.KEYCODE_BACK && playerFragment != null && playerFragment.isControlPanelShown()) {
            new PlayerFragmentAction(1, playerFragment).invoke();
        } else if (UiExtensions.isNumberKey(keyCode) && playerFragment != null) {
            // Maps both digit rows to 0..9: KEYCODE_5 (12) minus KEYCODE_0 (7) gives 5, and
            // KEYCODE_NUMPAD_5 (149) minus KEYCODE_NUMPAD_0 (144) also gives 5.
            playerFragment.onNumberKey(keyCode - (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 ? KeyEvent.KEYCODE_NUMPAD_0 : KeyEvent.KEYCODE_0));
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) && !fragment.isChannelsVisible() && playerFragment != null) {
            // Up moves +1 and Down moves -1, and only while the list is hidden.
            playerFragment.switchChannel(keyCode == KeyEvent.KEYCODE_DPAD_UP ? 1 : -1);
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && !fragment.isChannelsVisible()) {
            // No player is needed here, because showChannels works on the host's own containers.
            fragment.showChannels();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && fragment.isChannelsVisible()) {
            fragment.hideChannels();
        }
    }

    /**
     * Whether handleKeyEvent acts on keyCode now.
     */
    public boolean handlesKey(int keyCode) {
        PlayerFragment playerFragment = getPlayerFragment();
        // With Menu, no player, or the control panel open, only Menu and Back are claimed; for
        // example, Up with the panel open returns false.
        if (keyCode == KeyEvent.KEYCODE_MENU || playerFragment == null || playerFragment.isControlPanelShown()) {
            return keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK;
        }
        // With the list open only Back is claimed, so OK, Up, Down and digits return false.
        if (isChannelsVisible()) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        return UiExtensions.isNumberKey(keyCode) || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
    }

    /**
     * The views of one player pane, kept as the tag of its host view.
     */
    public static final class ViewTags {
        public final View idleView;
        public final View inflatedView;
        public final View emptyView;
        public final View errorView;

        public ViewTags(View idleView, View inflatedView, View emptyView, View errorView) {
            this.idleView = idleView;
            this.inflatedView = inflatedView;
            this.emptyView = emptyView;
            this.errorView = errorView;
        }
    }
}
