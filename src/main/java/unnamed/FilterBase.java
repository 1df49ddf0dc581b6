package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for filters that track the names of matching items.
 */
public abstract class FilterBase<T> implements ValueSink<T> {
    public interface Listener {
    }

    public final List<String> names = new ArrayList<>();
    public T value;
    public FilterOwner<T> callback;
    public Listener listener;

    public FilterBase(FilterOwner<T> callback) {
        this.callback = callback;
    }

    public abstract boolean matchesItem(Item item);

    public abstract boolean matchesValue(T value);

    /**
     * Notifies only when at least one name matched and a listener is set. A null value counts as
     * included, so only a non-null value that fails matchesValue excludes the names.
     */
    public final void update() {
        if (!names.isEmpty() && listener != null) {
            T current = value;
            if (current != null && !matchesValue(current)) {
                ((ListenerCallbacks) listener).onNamesExcluded(names);
            } else {
                ((ListenerCallbacks) listener).onNamesIncluded(names);
            }
        }
    }

    public void setItems(Iterable<Item> items) {
        // Names are rebuilt from scratch on each call. Two items with the same name add it twice.
        names.clear();
        for (Item item : items) {
            if (matchesItem(item)) {
                names.add(item.name);
            }
        }

        if (names.isEmpty()) {
            callback.onFilterEmpty(this);
        } else {
            callback.onFilterActive(this);
        }

        // Runs after the owner callback, so the listener sees the names just collected.
        update();
    }

    @Override
    public void setValue(T value) {
        this.value = value;
        update();
    }
}
