/*
 * A Flow whose collect throws NullPointerException without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@ClassMarker
class EmptyFlow : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    throw NullPointerException()
  }
}
