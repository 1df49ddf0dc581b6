/*
 * Top-level Android UI helpers: converting dp and dimension resources to pixels, inflating
 * layouts, suspending until an Animator ends, toasts, the soft keyboard, view fade and scale
 * animations, visibility, Glide logo loading and key-event dispatch. Nearly every function is a
 * stateless wrapper over platform, AndroidX or Glide calls. The only shared state is the two
 * lazily created typefaces. Key handlers go through runOnKey, which picks the down or up variant;
 * that variant decides whether the action runs now, later or not at all.
 */
@file:JvmName("UiExtensions")

package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

import ar.zalvilin.core.util.runDelayed

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.math.roundToInt

// ==========================================================================
// DIMENSION EXTENSIONS
// ==========================================================================

val defaultTypeface by lazy { Typeface.create("sans-serif", Typeface.NORMAL) }
/**
 * Each typeface is created on first read and then shared by every caller; the medium one uses the
 * sans-serif-medium family.
 */
val mediumTypeface by lazy { Typeface.create("sans-serif-medium", Typeface.NORMAL) }

/**
 * Scales by screen density and rounds to the nearest pixel, e.g. 10 dp at density 2.625 gives
 * 26.25, which rounds to 26.
 */
fun Context.dip(dp: Int): Int {
    val displayMetrics = resources.displayMetrics
    return (dp * displayMetrics.density).roundToInt()
}

/**
 * Unlike dip, this reads a resource value, which getDimensionPixelSize converts to whole pixels.
 */
fun View.dimen(@DimenRes res: Int): Int {
    return resources.getDimensionPixelSize(res)
}

fun Fragment.dimen(@DimenRes res: Int): Int {
    return resources.getDimensionPixelSize(res)
}

fun View.dip(dp: Int): Int {
    return context.dip(dp)
}

fun Fragment.dip(dp: Int): Int {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    return requireActivity().dip(dp)
}

// ==========================================================================
// LAYOUT EXTENSIONS
// ==========================================================================

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    // Passing this as root lets the inflated view get layout params from this ViewGroup even when
    // it is not attached.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

// ==========================================================================
// ANIMATION EXTENSIONS
// ==========================================================================

/**
 * Suspend until this [Animator] emits onAnimationEnd
 */
suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { cont ->
    cont.invokeOnCancellation { cancel() }

    // Animator.cancel reports onAnimationCancel before onAnimationEnd, so this flag tells a
    // cancelled run from a finished one.
    addListener(object : AnimatorListenerAdapter() {
        var endedNormally = true

        override fun onAnimationCancel(animation: Animator) {
            endedNormally = false
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removing the listener keeps repeated awaitEnd calls on the same animator from piling
            // up listeners.
            animation.removeListener(this)
            // The coroutine may already be cancelled, because invokeOnCancellation cancels the
            // animator, which then fires onAnimationEnd.
            if (cont.isActive) {
                if (endedNormally) cont.resume(Unit)
                else cont.cancel()
            }
        }
    })
}

// ==========================================================================
// TOAST EXTENSIONS
// ==========================================================================

fun showLongToast(context: Context?, text: CharSequence) {
    // With a null context nothing is shown.
    context?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
}

fun showShortToast(context: Context?, text: CharSequence) {
    context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}

fun showLongToast(context: Context?, @StringRes message: Int) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

fun showShortToast(context: Context?, @StringRes message: Int) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

// ==========================================================================
// KEYBOARD EXTENSIONS
// ==========================================================================

fun View.hideSoftKeyboard() {
    // Returns quietly when the input method service is unavailable.
    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java) ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSoftKeyboard() {
    // Focus is requested first, because showSoftInput acts on the view that should receive input.
    requestFocus()
    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java) ?: return
    imm.showSoftInput(this, 0)
}

// ==========================================================================
// ANIMATION EXTENSIONS
// ==========================================================================

fun View.animateScale(scale: Float = 1.2f) {
    // Scales up over 150 ms, then the end action scales back to 1 over another 150 ms, about 300
    // ms in total.
    animate().scaleX(scale).scaleY(scale).withLayer().setDuration(150).withEndAction {
        animate().scaleX(1f).scaleY(1f).withLayer().setDuration(150)
    }
}

// ==========================================================================
// ALPHA EXTENSIONS
// ==========================================================================

fun View.applyTransparencyAlpha(percent: Int, maxAlphaFraction: Float = 0.5f) {
    // With percent 40 and fraction 0.5: 0.5 × 40 / 100 × 255 = 51, so alpha is 204. Percent 0
    // leaves it at 255, and percent 100 gives 255 − 128 = 127.
    val alpha = 255 - (maxAlphaFraction * percent / 100f * 255).roundToInt()
    // mutate keeps the alpha change from reaching other views that share the same drawable state.
    background?.mutate()?.alpha = alpha
}

// ==========================================================================
// MARGIN EXTENSIONS
// ==========================================================================

fun View.setFrameMargins(left: Int, right: Int) {
    (layoutParams as FrameLayout.LayoutParams).apply {
        // The cast throws ClassCastException unless the view's params are
        // FrameLayout.LayoutParams.
        marginStart = left
        marginEnd = right
        // Assigning the params back to the view triggers a new layout, so the margins take effect.
        layoutParams = this
    }
}

/**
 * Fades out this view with the given [duration] in milliseconds and then [endAction].
 */
fun View?.fadeOut(
    duration: Long,
    endAction: (() -> Unit)?
) {
    // A null view does nothing, and endAction then never runs.
    this?.animate()?.alpha(0f)?.setDuration(duration)?.withLayer()?.withEndAction { endAction?.invoke() }
}

/**
 * Fades in this view with the given [duration] in milliseconds and [endAction] on end
 */
fun View?.fadeIn(
    duration: Long = 150,
    endAction: (() -> Unit)? = null
) {
    this?.animate()?.alpha(1f)?.setDuration(duration)?.withLayer()?.withEndAction(FadeEndAction(endAction))
}

fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Transition? = null, duration: Long? = null) {
    // Running transitions on sceneRoot are ended first, so the new one starts from the current
    // state.
    TransitionManager.endTransitions(sceneRoot)
    // With a duration, that duration is set on the given transition, or on an AutoTransition when none is
    // passed.
    if (duration == null)
        // A null transition makes TransitionManager use its default transition.
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    else
        TransitionManager.beginDelayedTransition(sceneRoot, (transition ?: AutoTransition()).setDuration(duration))
}

fun TextView.setTextOrHide(text: String?, visible: Boolean = true) {
    when {
        // Null or empty text hides the view with GONE and leaves its old text in place. When
        // visible is false, the visibility is left unchanged.
        text.isNullOrEmpty() -> isGone = true
        else -> {
            if (visible) isVisible = true
            this.text = text
        }
    }
}

fun Fragment.showLogo(
    logoData: ChannelLogoData,
    imageView: ImageView,
    placeholder: Drawable?,
    width: Int = -1
) {
    // An empty URL shows only the placeholder, after dropping a load still running for the view
    // (a reused row's earlier channel), so that load cannot land in it later.
    if (logoData.getUrl(false).isEmpty()) {
        Glide.with(this).clear(imageView)
        imageView.setImageDrawable(placeholder)
        return
    }
    // A width of -1 means no size override; any other width requests a square load of width by
    // width. dontAnimate skips Glide's fade-in.
    Glide.with(this)
        .load(UriModel(logoData))
        .apply { if (width != -1) apply(RequestOptions().override(width, width)) }
        .dontAnimate()
        .placeholder(placeholder)
        .into(imageView)
}

internal class FadeEndAction(
    private val onEnd: (() -> Unit)?
) : Runnable {
    /**
     * With no callback it just returns Unit.
     */
    override fun run() = onEnd?.invoke() ?: Unit
}

/**
 * Sets the visibility of all [views] to either [View.VISIBLE] or [View.INVISIBLE] / [View.GONE].
 */
fun setViewsVisibility(views: Array<View>, isVisible: Boolean, useGone: Boolean = true) {
    // For example, isVisible false with useGone false gives INVISIBLE; isVisible true ignores
    // useGone.
    val visibility = when {
        isVisible -> View.VISIBLE
        useGone -> View.GONE
        else -> View.INVISIBLE
    }
    views.forEach { it.visibility = visibility }
}

internal fun isNumberKey(keyCode: Int): Boolean {
    // Accepts the top-row digits and the numpad digits; each range relies on the key codes being
    // consecutive.
    return KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9 ||
            KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_NUMPAD_9
}

fun runOnKeyDown(
    event: KeyEvent?,
    shouldConsume: Boolean = true,
    useDelay: Boolean = false,
    action: () -> Unit
): Boolean {
    // A null event counts as a match. The action runs only when shouldConsume is true, either at
    // once or through runDelayed with its default delay.
    if (event == null || event.action == KeyEvent.ACTION_DOWN) {
        when {
            shouldConsume && useDelay -> runDelayed(action = action)
            shouldConsume -> action()
        }
    }
    // The result is true on every path, whether or not the action ran.
    return true
}

fun runOnKeyUp(
    event: KeyEvent?,
    shouldConsume: Boolean = true,
    useDelay: Boolean = false,
    action: () -> Unit
): Boolean {
    if (event == null || event.action == KeyEvent.ACTION_UP) {
        when {
            shouldConsume && useDelay -> runDelayed(action = action)
            shouldConsume -> action()
        }
    }
    return true
}

fun runOnKey(
    isKeyDown: Boolean,
    event: KeyEvent?,
    shouldConsume: Boolean = true,
    useDelay: Boolean = false,
    action: () -> Unit
): Boolean {
    // For example, isKeyDown true with an ACTION_UP event runs nothing but still returns true.
    return if (isKeyDown) {
        runOnKeyDown(event, shouldConsume, useDelay, action)
    } else {
        runOnKeyUp(event, shouldConsume, useDelay, action)
    }
}

/**
 * Walks up the parent chain from this view; the walk stops at the first parent that is not a View,
 * and a null receiver gives false.
 */
internal fun View?.isDescendantOrSelf(parent: View): Boolean {
    var view = this
    while (view != null) {
        if (view == parent) return true
        view = view.parent as? View
    }
    return false
}

/**
 * Only the four arrow directions count; DPAD_CENTER does not.
 */
internal val Int.isDpadKey
    get() = KeyEvent.KEYCODE_DPAD_LEFT == this || KeyEvent.KEYCODE_DPAD_RIGHT == this
            || KeyEvent.KEYCODE_DPAD_DOWN == this || KeyEvent.KEYCODE_DPAD_UP == this

/** Scrolls the grid to its selected item after delayMs (so the new items are laid out first); onEnd runs then. */
fun scrollToSelected(grid: androidx.leanback.widget.HorizontalGridView, delayMs: Long, onEnd: (() -> Unit)?) {
    grid.postDelayed({
        grid.smoothScrollToPosition(grid.selectedPosition)
        // onEnd runs right after the smooth scroll starts, not when it finishes.
        onEnd?.invoke()
    }, delayMs)
}
