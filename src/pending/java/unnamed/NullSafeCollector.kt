/*
 * Collector forwarding each emitted value to delegate.send, replacing null with
 * SentinelValues.NULL_MARKER.
 */
package unnamed

internal class NullSafeCollector<T>(val delegate: FlowCollector3) : h53<T> {
    override suspend fun emit(value: T) {
        delegate.send(value ?: SentinelValues.NULL_MARKER)
    }
}
