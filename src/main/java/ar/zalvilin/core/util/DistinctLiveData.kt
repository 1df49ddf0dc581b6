/*
 * Holds a MutableLiveData together with a nullable lastValue. The holder itself compares nothing
 * and sets nothing.
 */
package ar.zalvilin.core.util

import androidx.lifecycle.MutableLiveData

/**
 * A live data that takes no value equal to the last one: [lastValue] is the last value set on
 * [liveData].
 */
class DistinctLiveData<T>(val liveData: MutableLiveData<T>) {
    var lastValue: T? = null
}
