/*
 * Suspends through suspendCall with two null arguments and returns its result.
 */
package unnamed

internal suspend fun suspendCallContinuation2(): Any? = suspendCall(null, null)
