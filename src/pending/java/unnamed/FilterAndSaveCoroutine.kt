package unnamed

/**
 * Replaces the loaded entries that share [entry]'s service identifier with [entry]
 * and saves the result under the key of [source].
 */
@Internal
internal class FilterAndSaveCoroutine(
    val owner: ResultOwner,
    val source: ComponentKey,
    val entry: ServiceEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val key = ResultOwner.keyOf(source)
        val existingEntries = owner.loadEntries()
        // Filtering before appending leaves entry as the only one with its identifier, placed
        // last; for example, [a1, b1] + a2 gives [b1, a2].
        val newEntries = existingEntries.filter { it.sameServiceIdentifier != entry.sameServiceIdentifier } + entry
        ScopeBuilder.withNewScope(SaveEntriesTask(owner, key, newEntries, null))
    }
}
