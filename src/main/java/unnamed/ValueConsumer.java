/*
 * Lets an observer implement either accept or onChanged, because each default forwards to the
 * other; overriding neither makes the two call each other without end.
 */
package unnamed;

import androidx.lifecycle.Observer;

/**
 * The LiveData observer (androidx.lifecycle.Observer) under the name the code uses. Most
 * implementations give the value handler as accept, some as onChanged: each name hands on to the
 * other, so an implementation overrides one of them.
 */
public interface ValueConsumer<T> extends Observer<T> {
    default void accept(T value) {
        onChanged(value);
    }

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}
