package unnamed

/**
 * Implements () -> Unit, but every call throws NullPointerException.
 */
class EmptyAction : () -> Unit {
    // Not expected to be called; always fails.
    override fun invoke() {
        throw NullPointerException()
    }
}
