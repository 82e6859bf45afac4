/*
 * Suspending predicate that returns true exactly when the given value is not null.
 */
package unnamed

internal suspend fun nonNullCheck(value: Any?): Boolean = value != null
