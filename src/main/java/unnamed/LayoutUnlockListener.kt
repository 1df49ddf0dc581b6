/*
 * Once an animation ends, this listener unlocks layout on the heading and program details views of
 * a channel row's view holder and turns off the programs list divider. Only the end callback acts;
 * start, cancel and repeat do nothing.
 */
package unnamed

import android.animation.Animator
import ar.zalvilin.core.ui.view.CustomConstraintLayout
import ar.zalvilin.livetv.R
import ar.zalvilin.livetv.tvguide.ui.ProgramsRecyclerView
import ar.zalvilin.livetv.tvguide.ui.TvGuideChannelsListFragment.ChannelsAdapter

class LayoutUnlockListener(
    private val holder: ChannelsAdapter.ViewHolder,
    animationStartOffset: Int,
    animationEndOffset: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        (holder.findCachedViewById(R.id.heading) as CustomConstraintLayout).setLayoutLocked(false)
        (holder.findCachedViewById(R.id.programDetails) as CustomConstraintLayout)
            .setLayoutLocked(false)
        (holder.findCachedViewById(R.id.rvPrograms) as ProgramsRecyclerView)
            .setDrawDivider(false)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {}
}
