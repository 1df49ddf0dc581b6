package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that keeps track of its scroll offset and saves it with its instance state.
 */
open class ScrollOffsetRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {
    /**
     * The current scroll offset of the RecyclerView.
     */
    var currentScrollOffset: Int = 0
        private set

    /**
     * The target scroll offset of the RecyclerView.
     */
    private var targetScrollOffset: Int = 0

    /**
     * An IllegalStateException is retried only when the child still has a parent; otherwise the
     * child is silently not added.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        try {
            super.addView(child, index, params)
        } catch (ignore: IllegalStateException) {
            // Detach the child from its old parent and try again
            if (child.parent != null) {
                (child.parent as? ViewGroup)?.removeView(child)
                // A second failure here is not caught.
                super.addView(child, index, params)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the Bundle built by onSaveInstanceState; any other state type throws
        // ClassCastException.
        val bundle = state as Bundle

        super.onRestoreInstanceState(bundle.getParcelable<Parcelable>("view_state"))

        // Missing keys read as 0.
        this.currentScrollOffset = bundle.getInt("current_scroll_offset")
        this.targetScrollOffset = bundle.getInt("target_scroll_offset")
    }

    override fun onSaveInstanceState(): Parcelable {
        val parcel = super.onSaveInstanceState()

        return bundleOf(
            "view_state" to parcel,
            "current_scroll_offset" to this.currentScrollOffset,
            "target_scroll_offset" to this.targetScrollOffset
        )
    }

    /**
     * Set both the current and the target scroll offset of this RecyclerView.
     */
    fun setScrollOffset(offset: Int) {
        currentScrollOffset = offset
        targetScrollOffset = offset
    }

    // Returns null when the lookup throws IllegalArgumentException
    override fun getChildViewHolder(child: View): ViewHolder? {
        // Returns null when the lookup throws IllegalArgumentException.
        return try {
            super.getChildViewHolder(child)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun onScrolled(x: Int, y: Int) {
        // Only the current offset accumulates scroll deltas; y is ignored and the target offset is
        // left unchanged.
        currentScrollOffset += x
    }
}
