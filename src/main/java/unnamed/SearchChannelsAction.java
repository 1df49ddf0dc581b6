/*
 * Deferred UI step that runs only while the SearchFragment still has a view. It stores a new
 * channel list in the holder, refreshes its adapter, resets the hgvChannels grid to the first item
 * and then scrolls to it. Without a view it does nothing, and it always returns Unit.
 */
package unnamed;

import androidx.leanback.widget.HorizontalGridView;

import ar.zalvilin.livetv.search.ui.SearchFragment;

import java.util.List;
import kotlin.Unit;

public final class SearchChannelsAction extends RenderableLambda implements NullaryFunction {
	public final  SearchFragment                   searchFragment;
	public final  SearchFragment.ChannelsHolder    holder;
	public final  List                             channels;

	public SearchChannelsAction(SearchFragment searchFragment, SearchFragment.ChannelsHolder holder, List channels) {
		super(0);
		this.searchFragment = searchFragment;
		this.holder = holder;
		this.channels = channels;
	}

	@Override
	public Object invoke() {
		SearchFragment it = searchFragment;
		// getView is null before the fragment's view is created and after it is destroyed, so a
		// late run leaves the views alone.
		if (it.getView() != null) {
			SearchFragment.ChannelsHolder holder = this.holder;
			List channels = this.channels;
			// A null channels list throws only when the view exists.
			if (channels == null) {
				Intrinsics.throwParameterIsNullNPE("channels");
				throw null;
			}
			holder.channels = channels;
			holder.adapter.notifyDataSetChanged();
			HorizontalGridView hgvChannels = (HorizontalGridView) it.findCachedViewById(ViewIds2.hgvChannels);
			Intrinsics.checkNotNullExpressionValue(hgvChannels, "hgvChannels");
			hgvChannels.setSelectedPosition(0);
			UiExtensions.scrollToSelected((HorizontalGridView) it.findCachedViewById(ViewIds2.hgvChannels), 250L, null);
		}

		return Unit.INSTANCE;
	}
}
