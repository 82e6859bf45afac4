/*
 * Coroutine body that asks the owning SettingsFragment to refresh its state, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class OwnerAction(private val owner: SettingsFragment)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.refreshState()
    }
}
