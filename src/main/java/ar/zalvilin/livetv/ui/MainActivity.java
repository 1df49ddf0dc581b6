package ar.zalvilin.livetv.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ar.zalvilin.core.util.CommonUtilsKt;
import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;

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
}
