/*
 * Builds a PendingCompletionSingle from true and completes it with null before returning it.
 */
package unnamed

@ClassMarker
internal object StateFactory {
    @JvmStatic
    fun create(): CompletionState {
        return PendingCompletionSingle(true).apply { complete(null) }
    }
}
