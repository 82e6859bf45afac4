/*
 * Function taking a BuilderScope receiver that does nothing and returns Unit.
 */
package unnamed

public class ReceiverDiscardLambda : Function1<BuilderScope, Unit> {
    override fun invoke(receiver: BuilderScope) {
    }
}
