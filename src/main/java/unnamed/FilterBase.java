/*
 * Tracks which work specs depend on one constraint and tells a listener whether that constraint
 * holds. setItems collects the ids of matching specs, registers with the tracker only while at
 * least one id matched, and then reports. The tracker pushes readings to onConstraintChanged,
 * which stores the latest value and reports again. The listener must be a
 * ConstraintController.OnConstraintUpdatedCallback, because update casts it to that type.
 */
package unnamed;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for filters that track the names of matching items.
 */
public abstract class FilterBase<T> implements ConstraintListener<T> {
    public interface Listener {
    }

    public final List<String> names = new ArrayList<>();
    public T value;
    public ConstraintTracker<T> callback;
    public Listener listener;

    public FilterBase(ConstraintTracker<T> callback) {
        this.callback = callback;
    }

    public abstract boolean matchesItem(WorkSpec item);

    public abstract boolean matchesValue(T value);

    public final void update() {
        // No report is sent when no ids are tracked or no listener is set.
        if (!names.isEmpty() && listener != null) {
            T current = value;
            // A null value, meaning no reading has arrived yet, is reported as met.
            if (current != null && !matchesValue(current)) {
                ((ConstraintController.OnConstraintUpdatedCallback) listener).onConstraintNotMet(names);
            } else {
                ((ConstraintController.OnConstraintUpdatedCallback) listener).onConstraintMet(names);
            }
        }
    }

    public void setItems(Iterable<WorkSpec> items) {
        names.clear();
        for (WorkSpec item : items) {
            if (matchesItem(item)) {
                names.add(item.id);
            }
        }

        // The id list is rebuilt on each call, so specs that no longer match are dropped before
        // the tracker registration is updated.
        if (names.isEmpty()) {
            callback.removeListener(this);
        } else {
            callback.addListener(this);
        }

        update();
    }

    @Override
    public void onConstraintChanged(T value) {
        this.value = value;
        update();
    }
}
