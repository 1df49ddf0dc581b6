/*
 * Static helpers that forward View calls to the platform, guard the ones that need newer API
 * levels, and backport unhandled key event dispatch below API 28. dispatchUnhandledKeyDown asks
 * the per-view UnhandledKeyEventManager to rebuild its set of attached views and their ancestors
 * on ACTION_DOWN. It then searches for a view whose tagged listeners consume the event and
 * remembers that view by key code. dispatchUnhandledKeyUp later sends matching events to the
 * remembered view. The other shared state is a cached reflective field, used to read accessibility
 * delegates before API 29, and a weak map that holds one animator wrapper per view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ViewUtils {
    /**
     * Cached after the first successful lookup so that the reflective field search runs only once
     * while it stays set.
     */
    public static Field accessibilityDelegateField;
    /**
     * Set once a reflective read throws. From then on, getAccessibilityDelegate returns null below
     * API 29 without trying again.
     */
    public static boolean accessibilityDelegateFetchFailed;
    /**
     * Created lazily by getAnimator. Weak keys let a view be collected even while its wrapper is
     * cached here.
     */
    public static WeakHashMap<View, ViewAnimatorWrapper> animators = null;

    static {
        new AtomicInteger(1);
        new WeakHashMap<>();
    }

    /**
     * Reads a per-view value either through readValue, which subclasses supply, or on older API
     * levels from the view tag stored under key.
     */
    public abstract static class ViewTagProperty<T> {
        public final int key;
        public final Class<T> valueType;
        public final int minSdkVersion;

        public abstract T readValue(View view);

        public ViewTagProperty(int key, Class<T> valueType, int minSdkVersion) {
            this.key = key;
            this.valueType = valueType;
            this.minSdkVersion = minSdkVersion;
        }

        public ViewTagProperty(int key, Class<T> valueType, int flags, int minSdkVersion) {
            this.key = key;
            this.valueType = valueType;
            this.minSdkVersion = minSdkVersion;
        }

        /**
         * On SDK_INT >= minSdkVersion this calls readValue. Otherwise it returns the tag only when
         * the tag is an instance of valueType, so a missing or other-typed tag yields null. For
         * example, with minSdkVersion 28 on API 27, a Boolean tag is returned and a String tag
         * gives null.
         */
        public T getValue(View view) {
            if (Build.VERSION.SDK_INT >= this.minSdkVersion) {
                return readValue(view);
            }
            Object tag = view.getTag(this.key);
            if (this.valueType.isInstance(tag)) {
                return (T) tag;
            }
            return null;
        }
    }

    /**
     * Backports unhandled key event dispatch. It holds the last event seen, the consuming view
     * recorded for each key code, and the set of views on the path from the root to each attached
     * view.
     */
    public static class UnhandledKeyEventManager {
        /**
         * Shared by every manager and used as the lock in updateViewStack, where entries whose
         * view has been collected are pruned.
         */
        public static final ArrayList<WeakReference<View>> attachedViews = new ArrayList<>();
        public WeakReference<KeyEvent> lastKeyEvent = null;
        public SparseArray<WeakReference<View>> keyTargets = null;
        /**
         * Views that are attached or are an ancestor of an attached view. preDispatch descends
         * only through these.
         */
        public WeakHashMap<View, Boolean> viewStack = null;

        /**
         * One manager per view, kept in the view's tag under tag_unhandled_key_event_manager and
         * created on first request, so later calls on the same view share its state.
         */
        public static UnhandledKeyEventManager get(View view) {
            UnhandledKeyEventManager unhandledKeyEventManager = (UnhandledKeyEventManager) view.getTag(ResourceIds.tag_unhandled_key_event_manager);
            if (unhandledKeyEventManager != null) {
                return unhandledKeyEventManager;
            }
            UnhandledKeyEventManager unhandledKeyEventManager2 = new UnhandledKeyEventManager();
            view.setTag(ResourceIds.tag_unhandled_key_event_manager, unhandledKeyEventManager2);
            return unhandledKeyEventManager2;
        }

        /**
         * Depth-first search that visits children from the highest index down. It returns the
         * first view, child before parent, whose listeners consume the event. A view outside
         * viewStack, or any view while viewStack is null, ends its branch with null.
         */
        public final View preDispatch(View view, KeyEvent keyEvent) {
            WeakHashMap<View, Boolean> weakHashMap = this.viewStack;
            if (weakHashMap != null && weakHashMap.containsKey(view)) {
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                        View preDispatch = preDispatch(viewGroup.getChildAt(childCount), keyEvent);
                        if (preDispatch != null) {
                            return preDispatch;
                        }
                    }
                }
                if (dispatchToListeners(view, keyEvent)) {
                    return view;
                }
            }
            return null;
        }

        /**
         * Rebuilds viewStack from scratch. It clears the set, then adds each still-live attached
         * view and every ancestor that is a View, stopping at the first parent that is not a View.
         */
        public final void updateViewStack() {
            WeakHashMap<View, Boolean> weakHashMap = this.viewStack;
            if (weakHashMap != null) {
                weakHashMap.clear();
            }
            if (!attachedViews.isEmpty()) {
                synchronized (attachedViews) {
                    if (this.viewStack == null) {
                        this.viewStack = new WeakHashMap<>();
                    }
                    // Walking from the end keeps the remaining indices valid while collected
                    // entries are removed.
                    for (int size = attachedViews.size() - 1; size >= 0; size--) {
                        View view = attachedViews.get(size).get();
                        if (view == null) {
                            attachedViews.remove(size);
                        } else {
                            this.viewStack.put(view, Boolean.TRUE);
                            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                                this.viewStack.put((View) parent, Boolean.TRUE);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Listeners are read from the view's tag and tried from the end of the list. The first one
         * to return true stops the loop; a view without the tag returns false.
         */
        public final boolean dispatchToListeners(View view, KeyEvent keyEvent) {
            ArrayList arrayList = (ArrayList) view.getTag(ResourceIds.tag_unhandled_key_listeners);
            if (arrayList != null) {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    if (((OnUnhandledKeyEventListenerCompat) arrayList.get(size)).onUnhandledKeyEvent(view, keyEvent)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
    }

    public interface OnUnhandledKeyEventListenerCompat {
        boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent);
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    /**
     * Does nothing below API 23.
     */
    public static void setScrollIndicators(View view, int indicators, int mask) {
        if (Build.VERSION.SDK_INT >= 23) {
            view.setScrollIndicators(indicators, mask);
        }
    }

    /**
     * The attribute data is saved only on API 29 and above; on older levels the call is dropped.
     */
    public static void saveAttributeDataForStyleable(View view, @SuppressLint({"ContextFirst"}) Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
        }
    }

    public static void setClipBounds(View view, Rect rect) {
        view.setClipBounds(rect);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    public static void postOnAnimationDelayed(View view, Runnable runnable, long delayMillis) {
        view.postOnAnimationDelayed(runnable, delayMillis);
    }

    public static void setTransitionName(View view, String transitionName) {
        view.setTransitionName(transitionName);
    }

    /**
     * Passing null while the view holds a ProxyDelegate installs the bridge of a fresh
     * AccessibilityDelegateCompat instead of clearing the delegate. Any other null clears it.
     */
    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        if (accessibilityDelegateCompat == null && (getAccessibilityDelegate(view) instanceof AccessibilityDelegateCompat.ProxyDelegate)) {
            accessibilityDelegateCompat = new AccessibilityDelegateCompat();
        }
        view.setAccessibilityDelegate(accessibilityDelegateCompat == null ? null : accessibilityDelegateCompat.bridge);
    }

    /**
     * A null listener clears the platform listener. Otherwise the wrapper treats the listener as a
     * TopInsetListener, lets its target adjust the top system window inset, and then dispatches
     * the result to the view itself.
     */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener onApplyWindowInsetsListener) {
        if (onApplyWindowInsetsListener == null) {
            view.setOnApplyWindowInsetsListener(null);
        } else {
            view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view2, WindowInsets windowInsets) {
                    // requireNonNull makes a null insets object fail here with a
                    // NullPointerException.
                    ValueWrapper valueWrapper = new ValueWrapper(Objects.requireNonNull(windowInsets));
                    TopInsetListener topInsetListener = (TopInsetListener) onApplyWindowInsetsListener;
                    int systemWindowInsetTop = ((WindowInsets) valueWrapper.value).getSystemWindowInsetTop();
                    int adjustedTop = topInsetListener.target.adjustTopInset(systemWindowInsetTop);
                    // Replace the top inset only when the listener changed it
                    if (systemWindowInsetTop != adjustedTop) {
                        int systemWindowInsetLeft = ((WindowInsets) valueWrapper.value).getSystemWindowInsetLeft();
                        int systemWindowInsetRight = ((WindowInsets) valueWrapper.value).getSystemWindowInsetRight();
                        int systemWindowInsetBottom = ((WindowInsets) valueWrapper.value).getSystemWindowInsetBottom();
                        // Left, right and bottom stay as given; for example, insets 0,24,0,48 with
                        // an adjusted top of 0 become 0,0,0,48.
                        valueWrapper = new ValueWrapper(((WindowInsets) valueWrapper.value)
                                .replaceSystemWindowInsets(systemWindowInsetLeft, adjustedTop, systemWindowInsetRight,
                                systemWindowInsetBottom));
                    }
                    // The view's own onApplyWindowInsets runs on the possibly replaced insets, and
                    // its result is what the platform receives.
                    return (WindowInsets) ViewUtils.dispatchApplyWindowInsets(view2, valueWrapper).value;
                }
            });
        }
    }

    public static void setHasTransientState(View view, boolean hasTransientState) {
        view.setHasTransientState(hasTransientState);
    }

    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    /**
     * Returns false at once on API 28 and above. Action 0 is ACTION_DOWN. Only on that action is
     * viewStack rebuilt and, for a non-modifier key, the consuming view stored under its key code
     * so that later events for the key can find it.
     */
    public static boolean dispatchUnhandledKeyDown(View view, KeyEvent keyEvent) {
        boolean handled = false;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        UnhandledKeyEventManager manager = UnhandledKeyEventManager.get(view);
        if (keyEvent.getAction() == 0) {
            manager.updateViewStack();
        }
        View preDispatch = manager.preDispatch(view, keyEvent);
        if (keyEvent.getAction() == 0) {
            int keyCode = keyEvent.getKeyCode();
            // Modifier keys such as Shift are never recorded as targets.
            if (preDispatch != null && !KeyEvent.isModifierKey(keyCode)) {
                if (manager.keyTargets == null) {
                    manager.keyTargets = new SparseArray<>();
                }
                manager.keyTargets.put(keyCode, new WeakReference<>(preDispatch));
            }
        }
        // True whenever some listener consumed the event, whatever the action.
        if (preDispatch != null) {
            handled = true;
        }
        return handled;
    }

    /**
     * From API 29 the platform getter is used. Below that, the mAccessibilityDelegate field is
     * read by reflection, and anything thrown turns off all later attempts.
     */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        View.AccessibilityDelegate accessibilityDelegate;
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        if (accessibilityDelegateFetchFailed) {
            return null;
        }
        try {
            if (accessibilityDelegateField == null) {
                Field declaredField = View.class.getDeclaredField("mAccessibilityDelegate");
                accessibilityDelegateField = declaredField;
                declaredField.setAccessible(true);
            }
            Object obj = accessibilityDelegateField.get(view);
            // A field value of any other type is treated as no delegate.
            if (obj instanceof View.AccessibilityDelegate) {
                accessibilityDelegate = (View.AccessibilityDelegate) obj;
            } else {
                accessibilityDelegate = null;
            }
            return accessibilityDelegate;
        } catch (Throwable ignored) {
            accessibilityDelegateFetchFailed = true;
            return null;
        }
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static boolean hasOverlappingRendering(View view) {
        return view.hasOverlappingRendering();
    }

    public static Rect getClipBounds(View view) {
        return view.getClipBounds();
    }

    public static Display getDisplay(View view) {
        return view.getDisplay();
    }

    public static void setZ(View view, float z) {
        view.setZ(z);
    }

    public static int getImportantForAccessibility(View view) {
        return view.getImportantForAccessibility();
    }

    @SuppressLint({"InlinedApi"})
    public static int getImportantForAutofill(View view) {
        // Below API 26 this returns 0, the value of View.IMPORTANT_FOR_AUTOFILL_AUTO.
        if (Build.VERSION.SDK_INT < 26) {
            return 0;
        }
        return view.getImportantForAutofill();
    }

    public static boolean getScreenReaderFocusable(View view) {
        // The property's minimum level is 28, so older levels read a Boolean from
        // tag_screen_reader_focusable, and an absent tag means false.
        Boolean bool = (Boolean) new ScreenReaderFocusableProperty(ResourceIds.tag_screen_reader_focusable, Boolean.class, 28).getValue(view);
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static int getMinimumHeight(View view) {
        return view.getMinimumHeight();
    }

    public static int getMinimumWidth(View view) {
        return view.getMinimumWidth();
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static int getWindowSystemUiVisibility(View view) {
        return view.getWindowSystemUiVisibility();
    }

    public static boolean hasOnClickListeners(View view) {
        return view.hasOnClickListeners();
    }

    public static boolean hasTransientState(View view) {
        return view.hasTransientState();
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    /**
     * Runs the view's onApplyWindowInsets. When the result differs from the input, a copy of the
     * result is wrapped; otherwise the input is wrapped again.
     */
    public static ValueWrapper dispatchApplyWindowInsets(View view, ValueWrapper valueWrapper) {
        WindowInsets windowInsets = (WindowInsets) valueWrapper.value;
        WindowInsets appliedInsets = view.onApplyWindowInsets(windowInsets);
        if (!appliedInsets.equals(windowInsets)) {
            windowInsets = new WindowInsets(appliedInsets);
        }
        return new ValueWrapper(Objects.requireNonNull(windowInsets));
    }

    /**
     * Returns false on API 28 and above. If the event is the same object as the last one seen, the
     * call returns false, so an event dispatched twice reaches listeners once.
     */
    public static boolean dispatchUnhandledKeyUp(View view, KeyEvent keyEvent) {
        boolean handled = false;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        UnhandledKeyEventManager manager = UnhandledKeyEventManager.get(view);
        WeakReference<KeyEvent> lastKeyEvent = manager.lastKeyEvent;
        // Each event is handled only once
        if (lastKeyEvent == null || lastKeyEvent.get() != keyEvent) {
            manager.lastKeyEvent = new WeakReference<>(keyEvent);
            WeakReference<View> target = null;
            if (manager.keyTargets == null) {
                manager.keyTargets = new SparseArray<>();
            }
            SparseArray<WeakReference<View>> keyTargets = manager.keyTargets;
            // Action 1 is ACTION_UP. The stored target for this key is taken and removed, which
            // ends the press; other actions look the target up and leave it in place.
            if (keyEvent.getAction() == 1) {
                int indexOfKey = keyTargets.indexOfKey(keyEvent.getKeyCode());
                if (indexOfKey >= 0) {
                    target = keyTargets.valueAt(indexOfKey);
                    keyTargets.removeAt(indexOfKey);
                }
            }
            if (target == null) {
                target = keyTargets.get(keyEvent.getKeyCode());
            }
            // Reports the event as handled whenever a target was recorded, even if its view was
            // collected or detached and so receives nothing.
            if (target != null) {
                View targetView = target.get();
                if (targetView != null && isAttachedToWindow(targetView)) {
                    manager.dispatchToListeners(targetView, keyEvent);
                }
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Returns the same wrapper for a view on every call, creating and caching it on first use.
     */
    public static ViewAnimatorWrapper getAnimator(View view) {
        if (animators == null) {
            animators = new WeakHashMap<>();
        }
        ViewAnimatorWrapper viewAnimatorWrapper = animators.get(view);
        if (viewAnimatorWrapper == null) {
            ViewAnimatorWrapper viewAnimatorWrapper2 = new ViewAnimatorWrapper(view);
            animators.put(view, viewAnimatorWrapper2);
            return viewAnimatorWrapper2;
        }
        return viewAnimatorWrapper;
    }
}
