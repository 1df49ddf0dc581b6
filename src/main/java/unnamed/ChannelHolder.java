/*
 * A plain RecyclerView holder that keeps the row's view and the fragment passed in at
 * construction, both fixed for the holder's life.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment;

/**
 * A row of the home screen's channel list, with the fragment that shows it.
 */
public class ChannelHolder extends RecyclerView.ViewHolder {
    public final TvGuideChannelsListFragment this$0;

    public ChannelHolder(TvGuideChannelsListFragment fragment, View itemView) {
        super(itemView);
        this$0 = fragment;
    }
}
