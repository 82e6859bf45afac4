/*
 * Wraps a single volatile long counter that starts at zero; toString gives its decimal value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater

@Internal
class AtomicCounter {
    @Volatile
    private var value: Long = 0

    override fun toString() = value.toString()

    companion object {
        init {
            AtomicLongFieldUpdater.newUpdater(
                AtomicCounter::class.java, "value"
            )
        }
    }
}
