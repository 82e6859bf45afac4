/*
 * Suspend extension on CoroutineScope named sampleFloat that returns a Float.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sampleFloat(): Float {
    throw NullPointerException()
}
