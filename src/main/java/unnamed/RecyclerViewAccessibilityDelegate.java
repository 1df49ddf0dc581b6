/*
 * Supplies accessibility behaviour for a RecyclerView, and through the nested ItemDelegate for its
 * item views. Container-level calls go to the platform delegate first, then to the layout manager
 * with its own recycler and state. Item-level calls go to a per-view delegate looked up in a weak
 * map, falling back to the platform or base behaviour. Both levels consult shouldIgnore, which is
 * true while adapter updates are pending, and skip layout-manager work then or when no layout
 * manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Built once in the constructor; getItemDelegate returns this same object.
     */
    public final ItemDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public static class ItemDelegate extends AccessibilityDelegateCompat {
        /**
         * Keys are held weakly, so an entry does not keep its item view alive; a view with no
         * entry gets the default behaviour.
         */
        public Map<View, AccessibilityDelegateCompat> delegates = new WeakHashMap<>();
        /**
         * Back-reference used to reach the host's RecyclerView and its shouldIgnore state.
         */
        public final RecyclerViewAccessibilityDelegate host;

        public ItemDelegate(RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate) {
            this.host = recyclerViewAccessibilityDelegate;
        }

        @Override
        public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            // A registered per-view delegate takes precedence; otherwise the base class decides.
            return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
        }

        @Override
        public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.onInitializeAccessibilityEvent(view, accessibilityEvent);
            } else {
                platformDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
            // While updates are pending or no layout manager is set, only the platform fills the
            // node and the layout manager is skipped.
            if (this.host.shouldIgnore() || this.host.recyclerView.getLayoutManager() == null) {
                platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
                return;
            }
            // The layout manager writes item info first, then the per-view delegate or the
            // platform writes to the same node, so the later writer wins on any field both set.
            this.host.recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(view, accessibilityNodeInfoCompat);
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
            } else {
                platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
            }
        }

        @Override
        public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
            // Pending updates or a missing layout manager send the action straight to the base
            // class, bypassing any per-view delegate.
            if (this.host.shouldIgnore() || this.host.recyclerView.getLayoutManager() == null) {
                return super.performAccessibilityAction(view, i, bundle);
            }
            // The per-view delegate, or the base class when none is registered, gets the first
            // chance, and a true result ends the call.
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                if (accessibilityDelegateCompat.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
            } else if (super.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
            RecyclerView.Recycler recycler = this.host.recyclerView.getLayoutManager().mRecyclerView.mRecycler;
            // An action that neither handles is reported as not performed.
            return false;
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                return accessibilityDelegateCompat.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            }
            return platformDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }

        @Override
        public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.onPopulateAccessibilityEvent(view, accessibilityEvent);
            } else {
                platformDelegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override
        public void sendAccessibilityEvent(View view, int i) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.sendAccessibilityEvent(view, i);
            } else {
                platformDelegate.sendAccessibilityEvent(view, i);
            }
        }

        @Override
        public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.sendAccessibilityEventUnchecked(view, accessibilityEvent);
            } else {
                platformDelegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
            }
        }

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(viewGroup);
            // The lookup uses the parent group rather than the child that raised the event, so
            // only a delegate registered for the group is consulted.
            return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : platformDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
    }

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        AccessibilityDelegateCompat itemDelegate = getItemDelegate();
        // In this class getItemDelegate still returns the unassigned field at this point, so a new
        // ItemDelegate bound to this host is made unless a subclass override supplies an
        // ItemDelegate.
        this.itemDelegate = (itemDelegate == null || !(itemDelegate instanceof ItemDelegate)) ? new ItemDelegate(this) : (ItemDelegate) itemDelegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The platform always fills the node first, and layout-manager info is added on top only
        // when no updates are pending.
        platformDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
        if (shouldIgnore() || this.recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView recyclerView = layoutManager.mRecyclerView;
        // The recycler and state come from the layout manager's own RecyclerView reference, not
        // from this delegate's field.
        layoutManager.onInitializeAccessibilityNodeInfo(recyclerView.mRecycler, recyclerView.mState, accessibilityNodeInfoCompat);
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The base handling runs first; the layout manager is asked only when the base declines,
        // and pending updates or a missing layout manager make the result false.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        if (shouldIgnore() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        RecyclerView recyclerView = layoutManager.mRecyclerView;
        return layoutManager.performAccessibilityAction(recyclerView.mRecycler, recyclerView.mState, i, bundle);
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        platformDelegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Only RecyclerView sources get layout-manager event details, and not while updates are
        // pending.
        if (!(view instanceof RecyclerView) || shouldIgnore()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return this.itemDelegate;
    }

    public boolean shouldIgnore() {
        // True whenever the adapter has changes that have not yet been applied, which makes both
        // delegate levels fall back to platform-only behaviour.
        return this.recyclerView.hasPendingAdapterUpdates();
    }
}
