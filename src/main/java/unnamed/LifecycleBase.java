/*
 * Abstract lifecycle base that defines the State and Event enums plus addObserver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.LifecycleObserver;

public abstract class LifecycleBase {
	public enum State {
		DESTROYED,
		INITIALIZED,
		CREATED,
		STARTED,
		RESUMED;

		private State() {
		}

		public boolean isAtLeast(LifecycleBase.State state) {
			// Relies on declaration order, so DESTROYED ranks lowest: STARTED.isAtLeast(CREATED)
			// is true, while CREATED.isAtLeast(STARTED) is false.
			return this.compareTo(state) >= 0;
		}
	}

	public enum Event {
		ON_CREATE,
		ON_START,
		ON_RESUME,
		ON_PAUSE,
		ON_STOP,
		ON_DESTROY,
		ON_ANY;

		private Event() {
		}
	}

	public LifecycleBase() {
		new AtomicReference<>();
	}

	public abstract void addObserver(LifecycleObserver observer);
}
