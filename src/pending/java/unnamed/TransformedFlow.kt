/*
 * A flow that, on each collection, collects the upstream flow through a TransformingFlowCollector
 * built from the downstream collector and the transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TransformedFlow<T, R>(
  private val upstream: Flow<T>,
  private val transform: suspend (T) -> R,
) : Flow<R> {
  public override suspend fun collect(collector: FlowCollector<R>) {
    upstream.collect(TransformingFlowCollector(collector, transform))
  }
}
