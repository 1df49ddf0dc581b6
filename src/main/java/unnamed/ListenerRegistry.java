/*
 * Process-wide singleton that holds a set of StateListener objects and is created lazily on first
 * request.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {

    public volatile static ListenerRegistry instance;

    public final Set<StateListener> listeners = new HashSet<>();

    /**
     * The instance field is volatile, and it is checked a second time under the class lock, so two
     * threads racing here build only one registry.
     */
    public static ListenerRegistry getInstance() {
        ListenerRegistry localRegistry = instance;
        if (localRegistry == null) {
            synchronized (ListenerRegistry.class) {
                localRegistry = instance;
                if (localRegistry == null) {
                    instance = localRegistry = new ListenerRegistry();
                }
            }
        }
        return localRegistry;
    }

    /**
     * Returns an unmodifiable set of the listeners.
     *
     * @return the unmodifiable set of listeners.
     */
    public Set<StateListener> getListeners() {
        // The returned view reads through to the live set, so later changes show up in it; the
        // lock covers only the creation of the view.
        synchronized (listeners) {
            return Collections.unmodifiableSet(listeners);
        }
    }

}
