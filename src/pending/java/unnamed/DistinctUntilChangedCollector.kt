/*
 * Forwards a value only when it is the first one, or when the parent's transform returns false for
 * the previous value and the new one. The shared Ref holds the last forwarded value and starts as
 * NULL.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class DistinctUntilChangedCollector<T>(
    @JvmField val parent: TransformingFlow,
    @JvmField val previousValue: Ref.ObjectRef<Any?>,
    @JvmField val collector: FlowCollector2
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        val oldValue = previousValue.element
        if (oldValue === NULL || !parent.transform.invoke(oldValue, value)) {
            previousValue.element = value
            collector.emit(value)
        }
    }
}
