package unnamed;

import androidx.lifecycle.Observer;

/**
 * The LiveData observer (androidx.lifecycle.Observer) under the name the code uses.
 */
public interface ValueObserver<T> extends Observer<T> {
}
