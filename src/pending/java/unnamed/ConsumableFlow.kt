/*
 * Subclass of CollectableFlow constructed with null, 0 and null. describe, produce, collectTo and
 * copyWith throw NullPointerException, so only collect can reach the superclass.
 */
package unnamed

import kotlinx.atomicfu.atomic

internal class ConsumableFlow<T> protected constructor() : CollectableFlow<T>(null, 0, null) {
    private val consumed = atomic(0)

    override fun describe(): String? {
        throw NullPointerException()
    }

    override fun produce(scope: TaskScope): CancelableScope {
        throw NullPointerException()
    }

    override suspend fun collect(collector: ValueCollector<T>) {
        // A capacity of -3 makes collection throw. Any other value defers to the superclass
        // collect.
        if (capacity == -3) {
            throw NullPointerException()
        }
        super.collect(collector)
    }

    override suspend fun collectTo(channel: FlowCollector3<T>) {
        throw NullPointerException()
    }

    override fun copyWith(context: ExecutionContext, capacity: Int, overflow: OverflowPolicy?): CollectableFlow<T>? {
        throw NullPointerException()
    }
}
