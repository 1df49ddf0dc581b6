/*
 * Looks up a channel's program from ProgramCache, shifted by the model's tvgShiftSeconds, and
 * binds it to the search view holder.
 */
package unnamed

import ar.zalvilin.livetv.search.ui.SearchFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.loadCurrentProgram(
    viewHolder: SearchFragment.ChannelsAdapter.ViewHolder,
    holder: Ref.ObjectRef<ProgramEntry?>,
    channelId: Long,
    model: ChannelForTvGuide
) {
    holder.element = ProgramCache.getProgram(channelId, model.tvgShiftSeconds)
    // A cancelled coroutine still stores the result in holder but does not touch the view.
    if (isActive) {
        viewHolder.bindProgram(holder.element)
    }
}
