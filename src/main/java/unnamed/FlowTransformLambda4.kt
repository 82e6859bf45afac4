/*
 * Emits the transformed value into the collector, then returns Unit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.flowTransformLambda4(value: Any?, transform: suspend (Any?) -> Any?): Any? {
    emit(transform(value))
    return Unit
}
