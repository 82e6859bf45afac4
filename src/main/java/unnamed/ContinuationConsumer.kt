/*
 * Single-use value consumer: the inherited atomic flag flips from false to true once, so only the
 * first accept gets past compareAndSet.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

internal class ContinuationConsumer<T> : AtomicBoolean(), ValueConsumer<T> {

    override fun accept(value: T) {
        if (compareAndSet(false, true)) TODO()
    }

    override fun toString(): String = "ContinuationConsumer(resultAccepted = ${this.get()})"
}
