package ar.zalvilin.livetv.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import unnamed.NullChecks;
import unnamed.ViewIds4;

/**
 * Shown when the device is unsupported; its only action closes the hosting activity.
 */
public final class DeviceNotSupportedFragment extends Fragment {
    public HashMap viewCache;

    public DeviceNotSupportedFragment() {
        // Layout resource inflated by the Fragment base class; the close button must exist in it.
        super(2131492913);
    }

    @Override
    public void onDestroyView() {
        // Required by Fragment's lifecycle contract; the cache is cleared so stale views from a
        // destroyed hierarchy are never reused.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View view2 = null;
        if (view == null) {
            NullChecks.throwParameterIsNullException("view");
            throw null;
        }
        int i = ViewIds4.btnClose;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view3 = (View) this.viewCache.get(Integer.valueOf(i));
        if (view3 == null) {
            View view4 = getView();
            if (view4 != null) {
                // Cached even when null, so a missing button makes the cast below yield null and
                // setOnClickListener throw.
                view2 = view4.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view2);
            }
        } else {
            view2 = view3;
        }
        ((Button) view2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Activity activity = DeviceNotSupportedFragment.this.getActivity();
                // Null once the fragment is detached, so a late click does nothing.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }
}
