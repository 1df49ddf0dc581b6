/*
 * An AtomicReference that starts null, so threads can read and set the id without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The app instance id that the measurement service keeps in memory. */
public final class InstanceIdCache {
    public final AtomicReference<String> cachedId = new AtomicReference<>();
}
