package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that waits for the shared poller's result.
internal fun awaitPollerBlock(): suspend CoroutineScope.() -> String = {
    PendingResults.poller.await()
}
