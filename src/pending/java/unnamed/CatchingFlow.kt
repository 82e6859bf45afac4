/*
 * Flow wrapper: collects upstream through FlowCatching.collectCatching and, when that returns an
 * error, runs catchAction on the same collector with it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow(
  val upstream: Flow<Any?>,
  val catchAction: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    FlowCatching.collectCatching(upstream, collector)?.let { error ->
      catchAction(collector, error)
    }
  }
}
