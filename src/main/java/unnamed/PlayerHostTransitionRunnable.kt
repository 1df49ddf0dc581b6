/*
 * Animates the player host container from a given start size and position to the bounds of the
 * placeholder view. A ValueAnimator drives a fraction from 0 to 1, and each frame rewrites the
 * container's FrameLayout width, height and left and top margins. When the animation ends, the
 * transition-in-progress tag on the host fragment's view is set to false.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ar.zalvilin.livetv.R
import ar.zalvilin.livetv.tvguide.ui.TvGuideFragment
import kotlin.math.roundToInt

/**
 * Performs the transition of the player host container to the bounds of the player host placeholder
 */
class PlayerHostTransitionRunnable(
    val view: View,
    val fragment: TvGuideFragment,
    val startWidth: Int,
    val startHeight: Int,
    val startLeft: Int,
    val startTop: Int,
    val animate: Boolean
) : Runnable {

    /**
     * Runs the transition animation
     */
    override fun run() {
        // The target bounds are read once when run is called, so the placeholder should already be
        // laid out; later changes to it are not followed.
        val targetView = fragment.requireView().findViewById<View>(R.id.playerHostPlaceholder)!!
        val targetLeft = targetView.left
        val targetTop = targetView.top
        val targetWidth = targetView.width
        val targetHeight = targetView.height

        ValueAnimator.ofFloat(ANIMATION_START, ANIMATION_END).apply {
            addUpdateListener {
                // The container is looked up again on each frame, and a frame is skipped if the
                // fragment has no view.
                val containerView: FragmentContainerView? =
                    fragment.view?.findViewById(R.id.containerPlayerHost)
                if (containerView != null) {
                    val layoutParams = (containerView.layoutParams as FrameLayout.LayoutParams)
                    val animatedFraction = it.animatedValue as Float
                    // Each value is interpolated linearly, e.g. a start width of 400, a target of
                    // 1000 and a fraction of 0.5 give 400 + round(600 × 0.5) = 700.
                    layoutParams.width =
                        startWidth + ((targetWidth - startWidth) * animatedFraction).roundToInt()
                    layoutParams.height =
                        startHeight + ((targetHeight - startHeight) * animatedFraction).roundToInt()
                    layoutParams.leftMargin =
                        startLeft + ((targetLeft - startLeft) * animatedFraction).roundToInt()
                    layoutParams.topMargin =
                        startTop + (animatedFraction * (targetTop - startTop)).roundToInt()
                    // Reassigning the params makes the view lay out again with the new size and
                    // margins.
                    containerView.layoutParams = layoutParams
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    fragment.hostFragment().view?.setTag(R.id.transition_in_progress_tag, false)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })

            // With a zero duration the container jumps straight to the target bounds, and the end
            // listener still runs.
            duration = if (animate) ANIMATION_DURATION else 0L
        }.start()
    }

    companion object {

        /**
         * Animation start value
         */
        private const val ANIMATION_START = 0.0f

        /**
         * Animation end value
         */
        private const val ANIMATION_END = 1.0f

        /**
         * Animation duration
         */
        private const val ANIMATION_DURATION = 300L
    }
}
