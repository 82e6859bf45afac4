/*
 * Provides a suspend function that always returns zero and calls nothing that suspends.
 */
package unnamed

internal suspend fun StateContinuation2(): Int? {
    return 0
}
