/*
 * Suspend extension named collect on a FlowCollector that accepts nullable values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Any?>.collect() {
    throw NullPointerException()
}
