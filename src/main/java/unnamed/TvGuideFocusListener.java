/*
 * Forwards focus changes to the channels list fragment, passing the fragment's own cached button
 * rather than the view that Android hands in. The action type fixed at construction picks the
 * button: 0 for btnAddPlaylist, 1 for btnSettings.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;

public final class TvGuideFocusListener implements View.OnFocusChangeListener {

    public final Object fragment;
    public final int actionType;

    public TvGuideFocusListener(final int type, final Object fragment) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(final View view, final boolean focused) {
        switch (actionType) {
            case 0: {
                final TvGuideChannelsListFragment fragment = (TvGuideChannelsListFragment) this.fragment;
                // Fetches the button from the fragment's view cache by id; the check below throws
                // if that lookup gives null.
                final Button btnAddPlaylist = (Button) ((View) fragment.findCachedViewById(ViewIds5.btnAddPlaylist));
                Intrinsics.checkNotNullExpressionValue((Object) btnAddPlaylist, "btnAddPlaylist");
                fragment.onButtonFocusChanged((View) btnAddPlaylist, focused);
                break;
            }
            case 1: {
                final TvGuideChannelsListFragment fragment2 = (TvGuideChannelsListFragment) this.fragment;
                final Button btnSettings = (Button) ((View) fragment2.findCachedViewById(ViewIds5.btnSettings));
                Intrinsics.checkNotNullExpressionValue((Object) btnSettings, "btnSettings");
                fragment2.onButtonFocusChanged((View) btnSettings, focused);
                break;
            }
            default: {
                // Types other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        }
    }

}
