package ar.zalvilin.livetv.tvguide.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ar.zalvilin.livetv.R;

/**
 * The TV guide screen: the player host's container moves onto its placeholder when the guide
 * shows; the navigator asks it for its section, whether it is loaded, shown or sliding.
 */
public final class TvGuideFragment extends Fragment {
    public enum Section {
        GROUPS
    }

    public boolean sliding;
    public boolean loaded;
    public Section section;

    public TvGuideFragment() {
        super(R.layout.fragment_tv_guide);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void selectSection(Section section, boolean waitUntilLoad, boolean requestFocus) {
        this.section = section;
    }

    public boolean isFullyShown() {
        return isVisible() && !sliding;
    }

    /** The player host shown in this screen's containerPlayerHost. */
    public Fragment hostFragment() {
        return getChildFragmentManager().findFragmentById(R.id.containerPlayerHost);
    }
}
