/*
 * Wraps each observer in an ObserverWrapper and keeps the wrappers in a list. setValue flags every
 * wrapper pending before LiveData dispatches, and a wrapper forwards a value only while flagged,
 * clearing the flag as it does. A value reaches each observer at most once, even when its
 * lifecycle becomes active again.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.ArrayList

/**
 * Live data whose every new value is delivered to each observer only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Observing the same observer twice adds two wrappers, each of which delivers once.
     */
    private val observers = ArrayList<ObserverWrapper<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun setValue(value: T?) {
        for (wrapper in observers) {
            wrapper.pending = true
        }
        super.setValue(value)
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        observers.remove(observer)
        // Callers hold the unwrapped observer, so matching wrappers are found with wraps and
        // dropped from both the list and LiveData; filter makes a copy, so removing during the
        // loop is allowed.
        for (wrapper in observers.filter { it.wraps(observer) }) {
            observers.remove(wrapper)
            super.removeObserver(wrapper)
        }
    }

    private class ObserverWrapper<T>(
        private val observer: Observer<T>
    ) : Observer<T> {

        /**
         * Starts false, so an observer added after a value was set does not receive that value.
         */
        var pending = false

        fun wraps(other: Observer<*>): Boolean = observer == other

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
