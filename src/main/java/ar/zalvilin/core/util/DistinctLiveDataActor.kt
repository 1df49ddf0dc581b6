package ar.zalvilin.core.util

/**
 * The actor that feeds a [DistinctLiveData]; DistinctLiveDataCollector sets its parent's values.
 */
class DistinctLiveDataActor<T>(val parent: DistinctLiveData<T>)
