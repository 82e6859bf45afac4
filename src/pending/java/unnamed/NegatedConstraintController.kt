package unnamed

/**
 * A ConstraintController with stop reason 9 that is constrained while the tracked value is `false`.
 *
 * @property tracker The tracker supplying the value.
 */
class NegatedConstraintController(
    tracker: ConstraintTracker<Boolean>
) : ConstraintController<Boolean>(tracker) {
    override val reason: Int = 9

    /**
     * Applies only to work that sets requiresStorageNotLow. Other work is not checked by this
     * controller.
     */
    override fun hasConstraint(workSpec: WorkSpec) =
        workSpec.constraints.requiresStorageNotLow

    override fun isConstrained(value: Boolean) = !value
}
