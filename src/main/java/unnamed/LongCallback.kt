package unnamed

/**
 * The value is never read; every call ends in NullPointerException.
 */
internal class LongCallback : (Long) -> Unit {
    // Never expected to run; invoking it always throws.
    override fun invoke(value: Long) {
        throw NullPointerException()
    }
}
