/*
 * Sends a button click to one of two static handlers on the channels list fragment:
 * onAddPlaylistClick for action type 0, onSettingsClick for 1, the type being fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;

public final class TvGuideClickListener implements View.OnClickListener {

    public final Object fragment;
    public final int actionType;

    public TvGuideClickListener(int type, Object fragment) {
        actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                TvGuideChannelsListFragment.onAddPlaylistClick((TvGuideChannelsListFragment) fragment);
                break;
            case 1:
                TvGuideChannelsListFragment.onSettingsClick((TvGuideChannelsListFragment) fragment);
                break;
            default:
                // Any other type throws a NullPointerException when clicked.
                throw null;
        }
    }

}
