/*
 * A no-argument lambda that stores a channel holder and an adapter position. Each call selects the
 * channel at that position in the holder's TvGuideChannelsListFragment.
 */
package unnamed;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;
import kotlin.Unit;

public final class TvGuideChannelsLambda extends RenderableLambda implements NullaryFunction {
    public final ChannelHolder holder;
    public final int position;

    public TvGuideChannelsLambda(ChannelHolder channelHolder, int i) {
        super(0);
        this.holder = channelHolder;
        this.position = i;
    }

    @Override
    public Object invoke() {
        TvGuideChannelsListFragment.selectChannel$default(this.holder.this$0, this.position, false, 2);
        return Unit.INSTANCE;
    }
}
