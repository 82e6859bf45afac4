/*
 * A (de4) -> Unit function object that accepts its argument and does nothing.
 */
package unnamed

class UnitReceiverCallback : ((de4) -> Unit) {
    override fun invoke(p1: de4) {
        return
    }
}
