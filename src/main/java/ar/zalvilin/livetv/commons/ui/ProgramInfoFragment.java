/*
 * Shows the title and description from ProgramInfoViewModel's programData, and falls back to the
 * channel's name when the data holds no programme. The view model comes from a factory built
 * around this fragment, and a runnable posted after layout uses setInfoPanelVisible and
 * getFocusTarget on the fresh view. Both of those do nothing useful without a view.
 */
package ar.zalvilin.livetv.commons.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ar.zalvilin.livetv.R;
import unnamed.ChannelForTvGuide;
import unnamed.FragmentFocusRunnable;
import unnamed.ProgramInfoFactoryProducer;
import unnamed.ProgramInfoViewModel;
import unnamed.ProgramInfoViewModelFactory;

/**
 * A programme's details: the info panel, shown or hidden, and the view that takes the focus when
 * it is shown. The programme comes as the argument "programId", its channel as channelInfo (set by
 * the opener); ProgramInfoViewModel loads it and the panel shows its title and description.
 */
public final class ProgramInfoFragment extends Fragment {
    /**
     * Nothing here writes it, so it stays null until the opener sets it.
     */
    public ChannelForTvGuide channelInfo;

    public static final class Args {
        public final long programId;

        public Args(long programId) {
            this.programId = programId;
        }
    }

    public ProgramInfoFragment() {
        super(R.layout.fragment_program_info);
    }

    /**
     * requireArguments throws when no arguments were set, and a missing "programId" key reads as
     * 0.
     */
    public static Args getProgramArgs(ProgramInfoFragment fragment) {
        return new Args(fragment.requireArguments().getLong("programId"));
    }

    public ChannelForTvGuide getChannelInfo() {
        return channelInfo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so a configuration change hands back the same view model and
        // its loaded data.
        ProgramInfoViewModel viewModel = new ViewModelProvider(this, new ProgramInfoViewModelFactory(new ProgramInfoFactoryProducer(this)))
                .get(ProgramInfoViewModel.class);
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and start
        // again on a new one. With no programme, the description is cleared rather than left from
        // an earlier one.
        viewModel.getProgramData().observe(getViewLifecycleOwner(), data -> {
            ((TextView) view.findViewById(R.id.tvProgramTitle)).setText(data.getProgram() == null ? data.getChannel().getNameForUI() : data.getProgram().getTitle());
            ((TextView) view.findViewById(R.id.tvProgramDesc)).setText(data.getProgram() == null ? "" : data.getProgram().desc);
        });
        // Once laid out, the panel shows and its button takes the focus.
        view.post(new FragmentFocusRunnable(this));
    }

    /**
     * The panel switches between VISIBLE and GONE at once, and GONE also frees its space. Without
     * a view the call does nothing.
     */
    public void setInfoPanelVisible(boolean visible, boolean animate) {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.infoPanel).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Null without a view, so callers must check before requesting focus.
     */
    public View getFocusTarget() {
        View view = getView();
        return view == null ? null : view.findViewById(R.id.btnProgramDescription);
    }
}
