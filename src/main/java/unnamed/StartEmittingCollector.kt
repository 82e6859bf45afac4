/*
 * Flow collector that sends one START sharing command downstream when an emitted count first goes
 * above zero.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

private class StartEmittingCollector<T>(
    private val flag: Ref.BooleanRef,
    private val downstream: FlowCollector<SharingCommand>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Ints; once the flag is set, later positive counts emit nothing.
        if (value as Int > 0 && !flag.element) {
            flag.element = true
            downstream.emit(SharingCommand.START)
        }
    }
}
