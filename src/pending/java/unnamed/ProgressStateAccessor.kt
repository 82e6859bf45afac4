/*
 * Mutable property reference that reads and writes progress, as Int?, on a receiver that must be a
 * ProgressState.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0

internal class ProgressStateAccessor : MutablePropertyReference0() {
    override fun get(): Any? {
        return (receiver as ProgressState).progress
    }

    override fun set(value: Any?) {
        (receiver as ProgressState).progress = value as Int?
    }
}
