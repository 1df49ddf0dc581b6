package ar.zalvilin.livetv.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ar.zalvilin.core.util.CommonUtilsKt;
import ar.zalvilin.livetv.R;

/**
 * The launcher activity. On a device that is not a television it shows only
 * {@link DeviceNotSupportedFragment}.
 */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null && CommonUtilsKt.isHandheld()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_frame, new DeviceNotSupportedFragment())
                    .commit();
        }
    }
}
