package unnamed

import ar.zalvilin.core.util.DistinctLiveDataActor
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.consumeEach

/**
 * Collects value updates to maintain a distinct value
 */
class DistinctLiveDataCollector<T>(
    val owner: DistinctLiveDataActor<T>
) {

    /**
     * Collects values from the passed [ActorScope] to the [DistinctLiveData]
     */
    internal suspend fun collect(scope: ActorScope<T>) =
        scope.channel.consumeEach { value ->
            if (value != owner.parent.lastValue) {
                // The cached value is updated before the LiveData is set, so a value equal to the
                // last one is dropped and observers never see a repeat.
                owner.parent.lastValue = value
                owner.parent.liveData.value = value
            }
        }
}
