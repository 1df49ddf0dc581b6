/*
 * Routes clicks to one AssignTvgChannelsFragment: every click on the attached view calls the
 * fragment's static assignChannels with the bound fragment, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import ar.zalvilin.livetv.tvguide.ui.AssignTvgChannelsFragment;

public final class AssignChannelsClickListener implements View.OnClickListener {
    public final AssignTvgChannelsFragment fragment;

    public AssignChannelsClickListener(AssignTvgChannelsFragment owner) {
        this.fragment = owner;
    }

    @Override
    public final void onClick(View view) {
        AssignTvgChannelsFragment.assignChannels(this.fragment);
    }
}
