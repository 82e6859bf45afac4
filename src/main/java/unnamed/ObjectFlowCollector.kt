/*
 * FlowCollector implementation that accepts values of any type.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ObjectFlowCollector:
		FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		TODO()
	}
}
