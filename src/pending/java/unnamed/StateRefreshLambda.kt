/*
 * Suspends until the owner's repository flow emits its first settings value, then pushes those
 * settings into the owner as a new ItemsState. Only that first emission is read, so later changes
 * need another invocation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class StateRefreshLambda(private val stateOwner: StateOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Flow<T> -> T
        val settings = stateOwner.repository.flow().first()
        
        stateOwner.updateState(ItemsState(settings.all.toRxStateType(), true))
    }
}
