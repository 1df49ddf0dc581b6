package unnamed

import androidx.lifecycle.Observer

/**
 * This object is a single shared observer, so the same instance is registered on each
 * observeForever call.
 */
object ProgramsObserver : Observer<Int> {
    // Keeps the channel number LiveData observed; the values are not used.
    override fun onChanged(value: Int) {
    }
}
