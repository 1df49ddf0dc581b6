/*
 * LifecycleObserver interface with six callbacks, one each for an added, removed, changed, moved,
 * selected or deselected item, and each receives the item's LifecycleOwner holder.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ItemEventListener extends LifecycleObserver {

    void onAdded(LifecycleOwner holder);

    void onRemoved(LifecycleOwner holder);

    void onChanged(LifecycleOwner holder);

    void onMoved(LifecycleOwner holder);

    void onSelected(LifecycleOwner holder);

    void onDeselected(LifecycleOwner holder);
}
