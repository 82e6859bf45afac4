/*
 * Collects flow i of the array, sending each of its values through an IndexedEmitter tagged with
 * i. In finally, each finished or failed flow decrements the shared counter, and the caller that
 * brings it to zero closes the closer with a null cause. For example, with the counter starting at
 * 3, only the third flow to end closes it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal suspend fun collectAll(flows: Array<out ValueFlow<Any?>>, i: Int, remaining: AtomicInteger, sourceCloser: SourceCloser) {
        try {
            flows[i].collect(IndexedEmitter(sourceCloser, i))
        } finally {
            // Close when the last one finishes
            if (remaining.decrementAndGet() == 0) {
                sourceCloser.close(null)
            }
        }
    }
