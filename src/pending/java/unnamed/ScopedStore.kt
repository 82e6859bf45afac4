/*
 * RemoteService implementation whose suspending operations are keyed by ComponentKey: putInto
 * takes a target map, store takes a ServiceEntry, and fetch returns an optional value.
 */
package unnamed

@ClassMarker
class ScopedStore : RemoteService {
    override suspend fun putInto(key: ComponentKey, map: MutableMap<ComponentKey, Any?>): Any? {
        throw NullPointerException()
    }
    
    override suspend fun store(key: ComponentKey, entry: ServiceEntry) {
        throw NullPointerException()
    }
    
    override suspend fun fetch(key: ComponentKey): Any? {
        throw NullPointerException()
    }
}
