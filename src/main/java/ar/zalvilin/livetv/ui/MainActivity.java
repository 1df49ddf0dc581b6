package ar.zalvilin.livetv.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ar.zalvilin.core.util.CommonUtilsKt;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import ar.zalvilin.livetv.player.ui.PlayerFragment;
import ar.zalvilin.livetv.player.ui.PlayerHostFragment;

/**
 * The launcher activity: the channels list ({@link TvGuideChannelsListFragment}) on a television;
 * on a device that is not a television only {@link DeviceNotSupportedFragment}.
 */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_frame, CommonUtilsKt.isHandheld()
                            ? new DeviceNotSupportedFragment() : new TvGuideChannelsListFragment())
                    .commit();
        }
    }

    public PlayerHostFragment getPlayerHostFragment() {
        return (PlayerHostFragment) getSupportFragmentManager().findFragmentByTag("playerHost");
    }

    public PlayerFragment getPlayerFragment() {
        PlayerHostFragment host = getPlayerHostFragment();
        return host != null ? host.getPlayerFragment() : null;
    }

    /** Shows the player over the home screen, adding it on first use, or hides it. */
    public void setPlayerVisible(boolean visible) {
        PlayerHostFragment host = getPlayerHostFragment();
        if (host == null && visible) {
            host = new PlayerHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_frame, host, "playerHost")
                    .commitNow();
        }
        if (host != null) {
            host.setVisible(visible);
        }
    }
}
