/*
 * Suspend function whose body throws NullPointerException on every call, so it never returns.
 */
package unnamed

internal suspend fun <E> suspendingContinuation2(): Any? {
    throw NullPointerException()
}
