/*
 * Receiver lambda for BuilderScope whose invoke ignores its argument and returns nothing.
 */
package unnamed

class ReceiverIgnoringLambda : Function1<BuilderScope, Unit> {
    override fun invoke(receiver: BuilderScope) {
    }
}
