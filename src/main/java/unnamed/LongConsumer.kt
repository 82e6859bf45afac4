package unnamed

/**
 * Implements (Long) -> Unit, but every call throws NullPointerException.
 */
class LongConsumer : (Long) -> Unit {
    // Not expected to be called; always fails.
    override fun invoke(l: Long) {
        throw NullPointerException()
    }
}
