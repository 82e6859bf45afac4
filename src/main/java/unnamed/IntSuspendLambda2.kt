package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that fails with a [NullPointerException] as soon as it runs.
 */
internal suspend fun CoroutineScope.intSuspendLambda2(): Int {
    // Every call fails here, so no Int is ever returned.
    throw NullPointerException()
}
