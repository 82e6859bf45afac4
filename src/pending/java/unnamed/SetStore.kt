/*
 * An in-memory registry of service entries, grouped per component key in a ComputeMap of mutable
 * sets.
 */
package unnamed

@ClassMarker
class SetStore : SavedFlow {

    @JvmField
    val store = ComputeMap<ComponentKey, MutableSet<ServiceEntry>>()

    override suspend fun find(compKey: ComponentKey, predicate: Map<String, String>): ServiceEntry? {
        val matches = store.getOrCreate(compKey, EntrySetFactory(3))
        // An empty predicate map matches the first entry in the set. A predicate key absent from
        // an entry's keywords makes that entry fail.
        return matches.firstOrNull { entry ->
            predicate.all { (k, v) -> entry.keywords[k] == v }
        }
    }

    override suspend fun getAll(compKey: ComponentKey): Set<ServiceEntry> =
        store.map[compKey] ?: emptySet()

    override suspend fun addEntry(compKey: ComponentKey, entry: ServiceEntry) {
        val entries = store.getOrCreate(compKey, EntrySetFactory(4))
        // An equal entry already stored is replaced by the new one
        if (!entries.add(entry)) {
            entries.remove(entry)
            entries.add(entry)
        }
    }
}
