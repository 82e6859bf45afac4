/*
 * Suspending shortcut that calls update on the receiver with null and false.
 */
package unnamed

internal suspend fun PlaybackViewModel.continueUpdate(): Any? = update(null, false)
