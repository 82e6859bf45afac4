package unnamed

/**
 * Callers get NullPointerException, not a no-op, if this runs.
 */
internal class UnimplementedFunction0 : () -> Unit {
    // Never expected to run; invoking it always throws.
    override fun invoke() {
        throw NullPointerException()
    }
}
