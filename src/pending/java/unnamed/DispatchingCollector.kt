/*
 * Runs a block for each emitted value in a new coroutine in the given scope, forwarding to the
 * delegate collector. The shared job reference holds the current run between emissions, so each
 * new value replaces the previous run.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DispatchingCollector<T>(
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: ProducerFlow<T>,
    private val delegate: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The block still running for the previous value is cancelled before the next one starts
        val existing = jobHolder.element
        if (existing != null) {
            existing.cancel(ChildCancelledException())
            existing.join()
        }
        // UNDISPATCHED runs the block on the emitting thread until its first suspension.
        jobHolder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            block.collectValue(delegate, value)
        }
    }
}
