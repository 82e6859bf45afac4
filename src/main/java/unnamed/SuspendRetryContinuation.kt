/*
 * Declares a private suspending function that always throws NullPointerException when called.
 */
package unnamed

private suspend fun SuspendRetryContinuation(): Nothing = throw NullPointerException()
