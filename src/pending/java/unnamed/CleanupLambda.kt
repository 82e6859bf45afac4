/*
 * Suspending block that calls cleanup on its owning SettingsFragment and ignores the scope
 * argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class CleanupLambda(
	private val owner: SettingsFragment,
):
		suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		owner.cleanup()
	}
}
