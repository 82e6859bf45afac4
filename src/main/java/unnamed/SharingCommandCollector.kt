package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** Starts sharing while there are subscribers and stops right away once there are none. */
suspend fun FlowCollector<SharingCommand>.SharingCommandCollector(subscriptionCount: Int) {
    // Any positive count starts sharing. Zero stops sharing and clears the replay cache.
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
        return
    }
    // delay(0L) returns at once, so STOP follows without waiting.
    delay(0L)
    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
