package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Collect values from a Flow
 */
internal suspend fun Flow<Any>.collectFlow() {
    // Values are ignored; this only suspends until the flow completes.
    collect { }
}
