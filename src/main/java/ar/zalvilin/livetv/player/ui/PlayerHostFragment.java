package ar.zalvilin.livetv.player.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ar.zalvilin.livetv.R;

/**
 * Holds the {@link PlayerFragment} and its overlays over the home screen.
 */
public final class PlayerHostFragment extends Fragment {
    /**
     * Set while the player is shown to the user.
     */
    public boolean active;

    public PlayerHostFragment() {
        super(R.layout.fragment_player_host);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.containerPlayer1, new PlayerFragment()).commitNow();
        }
        view.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    public PlayerFragment getPlayerFragment() {
        return isAdded() ? (PlayerFragment) getChildFragmentManager().findFragmentById(R.id.containerPlayer1) : null;
    }

    public boolean isHostAttached() {
        return isAdded();
    }

    public boolean isHostReady() {
        PlayerFragment playerFragment = getPlayerFragment();
        return playerFragment != null && playerFragment.getView() != null;
    }

    public void setVisible(boolean visible) {
        active = visible;
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
