/*
 * Bound property reference that reads and writes the nullable Int value of its IntHolder receiver.
 */
package unnamed

internal class IntegerFieldAccessor : MutableBoundReference() {
    override fun get(): Any? {
        return (receiver as IntHolder).value
    }

    override fun set(p0: Any?) {
        (receiver as IntHolder).value = (p0 as Int?)
    }
}
