/*
 * Pool that keeps all its state in one volatile int, read and updated through a companion atomic
 * field updater rather than an AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnDemandAllocatingPool<T> {

    /*
     * Bit 31    -- "closed" flag
     * Bits 0-30 -- number of elements
     */
    @Volatile
    private var `controlState$volatile` = 0

    override fun toString(): String = buildString {
        append("OnDemandAllocatingPool(")
        val state = controlStateUpdater.get(this@OnDemandAllocatingPool)
        val elements =
            (0 until (state and 0x7fffffff)).map { throw NullPointerException() }
        // Int.MIN_VALUE is bit 31 alone, so a nonzero and-result means closed; state 0x80000002
        // reads as two elements, closed.
        append(elements.toString() + if (state and Int.MIN_VALUE != 0) "[closed]" else "")
        append(')')
    }

    companion object {
        /**
         * The updater finds the field by its name string, so renaming the field breaks class
         * initialization.
         */
        @JvmField
        val controlStateUpdater: AtomicIntegerFieldUpdater<OnDemandAllocatingPool<*>> =
            AtomicIntegerFieldUpdater.newUpdater(OnDemandAllocatingPool::class.java, "controlState\$volatile")
    }
}
