/*
 * Throws nq9 with a timed-out message for the given milliseconds and never returns.
 */
package unnamed

private fun timeoutFailure(timeoutMs: Long): Nothing {
    throw nq9("Timed out waiting for ${lh2.i(timeoutMs)}", null)
}
