/*
 * Receiver action whose invoke leaves the given ReceiverScope untouched.
 */
package unnamed

class NoOpReceiverActionAlt : Function1<ReceiverScope, Unit> {
    override fun invoke(builder: ReceiverScope) {}
}
