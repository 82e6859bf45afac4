/*
 * Turns each value change into a tracking state and posts it to the holder's output. The state is
 * Constrained with the checker's constraint type when the checker reports the value as
 * constrained, and Unconstrained otherwise.
 */
package unnamed

public class StateUpdateListener(
    val foo_checker: ConstraintController,
    val foo_stateHolder: FlowCollector3
) : ValueChangeListener<Any?> {
    public override fun onEvent(value: Any?) {
        val control: TrackingState = when {
            foo_checker.isConstrained(value) -> TrackingState.Constrained(foo_checker.getConstraintType())
            else -> TrackingState.Unconstrained
        }

        foo_stateHolder.getOutput().post(control)
    }
}
