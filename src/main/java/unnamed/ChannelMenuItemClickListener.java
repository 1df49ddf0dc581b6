/*
 * Handles clicks on a channel's popup menu by matching two item ids fixed at construction. The
 * favorite item starts a coroutine on the IO dispatcher in GlobalScope that sets the channel's
 * favorite flag to its inverse, then shows a toast through the owner's outer fragment chain. The
 * remove item hands the channel to SearchFragment.handleChannelAction$default.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import ar.zalvilin.livetv.R;
import ar.zalvilin.livetv.search.ui.SearchFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ChannelMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SearchFragment.ChannelMenuHolder.ChannelMenuOwner owner;
    public final int favoriteItemId;
    public final ChannelForTvGuide channel;
    public final int removeItemId;

    public ChannelMenuItemClickListener(SearchFragment.ChannelMenuHolder.ChannelMenuOwner owner, int favoriteItemId, ChannelForTvGuide channel, int removeItemId) {
        this.owner = owner;
        this.favoriteItemId = favoriteItemId;
        this.channel = channel;
        this.removeItemId = removeItemId;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The favorite id is tested first, so if both ids were the same, a click would toggle the
        // favorite and never reach the remove branch.
        if (itemId == this.favoriteItemId) {
            ChannelForTvGuide currentChannel = this.channel;
            long channelId = currentChannel.channelId;
            // The new flag is taken from isFavorite when the click arrives; the coroutine runs
            // asynchronously and this method does not wait for it.
            boolean favorite = !currentChannel.isFavorite;
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SetChannelFavoriteContinuation(channelId, favorite, null));
            String channelName = this.channel.name;
            // The message follows isFavorite as read here: true shows the removed-from-favorites
            // text, false shows the added one.
            if (this.channel.isFavorite) {
                Context context = this.owner.this$1.this$0.getContext();
                String string = this.owner.this$1.this$0.getString(R.string.tv_guide_channel_removed_from_favorites, channelName);
                Intrinsics.checkNotNullParameter(string, "getString(R.string.tv_gu\u2026m_favorites, channelName)");
                UiExtensions.showShortToast(context, string);
            } else {
                Context context = this.owner.this$1.this$0.getContext();
                String string = this.owner.this$1.this$0.getString(R.string.tv_guide_channel_added_to_favorites, channelName);
                Intrinsics.checkNotNullParameter(string, "getString(R.string.tv_gu\u2026o_favorites, channelName)");
                UiExtensions.showShortToast(context, string);
            }
            return true;
        } else if (itemId != this.removeItemId) {
            return false;
        } else {
            SearchFragment.handleChannelAction$default(this.owner.this$1.this$0, this.channel, null, true, 2);
            return true;
        }
    }
}
