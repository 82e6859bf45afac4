/*
 * A second (de4) -> Unit function object whose invoke ignores its argument.
 */
package unnamed

class UnitReceiverLambda : ((de4) -> Unit) {
    override fun invoke(p1: de4) {
        // no-op
    }
}
