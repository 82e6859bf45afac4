/*
 * Collector whose emit hands each value to runUndispatched as a lambda result.
 */
package unnamed

internal class EmitCollector3<T> : ValueCollector<T> {
    override suspend fun emit(value: T) {
        runUndispatched(null, Unit, null) { value }
    }
}
