package unnamed;

import android.view.View;

import ar.zalvilin.livetv.commons.ui.ProgramInfoFragment;

// Runnable: shows the fragment's info panel and requests focus on its focus target view
public final class FragmentFocusRunnable implements Runnable {
    public final ProgramInfoFragment fragment;

    public FragmentFocusRunnable(ProgramInfoFragment v) {
        this.fragment = v;
    }

    @Override
    public final void run() {
        // The panel is made visible before the focus request, because a hidden view cannot take
        // focus.
        fragment.setInfoPanelVisible(true, false);
        View fT = fragment.getFocusTarget();
        // The focus target may be null, for example when no view exists. In that case nothing is
        // focused.
        if (fT != null) {
            fT.requestFocus();
        }
    }
}
