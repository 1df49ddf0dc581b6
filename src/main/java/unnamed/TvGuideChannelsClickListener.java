/*
 * On each click, asks the fragment to load its channels with false as the flag and passes a
 * callback. When invoked, that callback reloads the same fragment's channels. ReloadAction is a
 * zero-argument function that reaches the fragment through the enclosing listener and returns
 * Unit.
 */
package unnamed;

import android.view.View;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import kotlin.Unit;

public final class TvGuideChannelsClickListener implements View.OnClickListener {
    public final TvGuideChannelsListFragment fragment;

    public TvGuideChannelsClickListener(TvGuideChannelsListFragment tvGuideChannelsListFragment) {
        this.fragment = tvGuideChannelsListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Declared inside onClick, so every click creates a new callback instance bound to this
        // listener.
        final  class ReloadAction extends RenderableLambda implements NullaryFunction {
            public ReloadAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                TvGuideChannelsListFragment.reloadChannels(TvGuideChannelsClickListener.this.fragment);
                return Unit.INSTANCE;
            }
        }

        TvGuideChannelsListFragment.loadChannels(this.fragment, false, new ReloadAction());
    }
}
