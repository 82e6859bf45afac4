/*
 * Suspending function taking a context, filter, source, collector and callback; always throws
 * NullPointerException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal suspend fun chainedCollect2(
    cmd: CoroutineContext,
    filter: Any?,
    affinityMap: FlowSource2,
    `continue`: FlowCollector<Any?>,
    scope: ErrorCallback
) {
    throw NullPointerException()
}
