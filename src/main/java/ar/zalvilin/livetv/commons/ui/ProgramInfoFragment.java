package ar.zalvilin.livetv.commons.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import ar.zalvilin.livetv.R;

/**
 * A programme's details: the info panel, shown or hidden, and the view that takes the focus when
 * it is shown. The programme comes as the argument "programId".
 */
public final class ProgramInfoFragment extends Fragment {
    public static final class Args {
        public final long programId;

        public Args(long programId) {
            this.programId = programId;
        }
    }

    public ProgramInfoFragment() {
        super(R.layout.fragment_program_info);
    }

    public static Args getProgramArgs(ProgramInfoFragment fragment) {
        return new Args(fragment.requireArguments().getLong("programId"));
    }

    public void setInfoPanelVisible(boolean visible, boolean animate) {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.infoPanel).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public View getFocusTarget() {
        View view = getView();
        return view == null ? null : view.findViewById(R.id.btnProgramDescription);
    }
}
