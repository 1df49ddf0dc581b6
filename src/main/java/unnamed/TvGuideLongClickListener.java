/*
 * Handles long presses for the channels list fragment by calling handleLongClick with the same
 * arguments for both action types 0 and 1, so the type only decides whether the call runs or
 * throws.
 */
package unnamed;

import android.view.View;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;

public final class TvGuideLongClickListener implements View.OnLongClickListener {

    public final Object fragment;
    public final int actionType;

    public TvGuideLongClickListener(int type, Object fragment) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (actionType) {
            case 0: {
                TvGuideChannelsListFragment.handleLongClick((TvGuideChannelsListFragment) fragment, true, null, 2);
                break;
            }
            case 1: {
                TvGuideChannelsListFragment.handleLongClick((TvGuideChannelsListFragment) fragment, true, null, 2);
                break;
            }
            default: {
                throw null;
            }
        }
        // Returning true marks the long press as consumed.
        return true;
    }
}
