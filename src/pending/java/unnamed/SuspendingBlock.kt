/*
 * Suspending helper that returns wrapValue applied to the result of loadValue for 0.
 */
package unnamed

internal suspend fun suspendingBlock() = wrapValue(loadValue(0))
