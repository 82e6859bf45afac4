/*
 * Suspending invoke taking a flow collector and a value array; every call throws
 * NullPointerException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ArrayCollector {
  suspend operator fun `invoke`(collector: FlowCollector<Any?>, values: Array<Any?>) {
    throw NullPointerException()
  }
}
