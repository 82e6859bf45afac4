/*
 * Emits the latest held value, turning the NULL_MARKER sentinel back into a real null, then resets
 * the holder to null.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.collectFlowBlock(latestValue: Ref.ObjectRef<Any?>): Unit {
    emit(if (latestValue.element === SentinelValues.NULL_MARKER) null else latestValue.element)
    latestValue.element = null
}
