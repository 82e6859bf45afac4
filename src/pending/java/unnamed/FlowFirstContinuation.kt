package unnamed

import kotlin.jvm.internal.Ref

internal class FlowFirstContinuation<T> protected constructor() {

    // Note: Throws if upstream flow does not emit a value
    @Suppress("UNCHECKED_CAST", "UNREACHABLE_CODE")
    suspend fun firstValue(): T {
        val holder = Ref.ObjectRef<Any?>()
        // The NULL sentinel means nothing was collected, so an emitted null still counts as a
        // first value.
        holder.element = NULL
        throw NullPointerException()
        if (holder.element === NULL) {
            throw NoSuchElementException("Flow is empty")
        }
        return holder.element as T
    }
}
