/*
 * Names each new thread "WM.task-" or "androidx.work-" by useWmPrefix plus a per-factory counter,
 * so the first is "WM.task-1".
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkThreadFactory(val useWmPrefix: Boolean) : ThreadFactory {
    val threadCount = AtomicInteger(0)
    
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, (if (useWmPrefix) "WM.task-" else "androidx.work-") + threadCount.incrementAndGet())
    }
}
