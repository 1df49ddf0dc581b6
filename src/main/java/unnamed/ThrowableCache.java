/*
 * Holds a concurrent map from ThrowableKey to lists of throwables, plus a ReferenceQueue of
 * Throwables.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {

	/**
	 * Initial capacity 16, load factor 0.75 and concurrency level 10.
	 */
	public final ConcurrentHashMap<ThrowableKey, List<Throwable>> map = new ConcurrentHashMap<>(1 << 4, 0.75F, 10);
	public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
