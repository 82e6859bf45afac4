package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Drops values while the predicate holds, then passes every value through.
internal class FilteringCollector<T>(
    val foo_ref: Ref.BooleanRef,
    val foo_collector: FlowCollector<T>,
    val foo_predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // After the first value that fails the predicate, the flag stays set and the predicate is
        // never called again.
        if (foo_ref.element || !foo_predicate(value)) {
            foo_ref.element = true
            foo_collector.emit(value)
        }
    }
}
