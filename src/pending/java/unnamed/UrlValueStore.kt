package unnamed

class UrlValueStore : UrlEntryStorage() {
    private val valuesByUrl = ComputeMap<ComponentKey, MutableSet<CachedResponse>>()

    override fun add(url: ComponentKey, value: CachedResponse) {
        val values: MutableSet<CachedResponse> = valuesByUrl.computeIfAbsent(url, SetFactory(1))
        // Set.add keeps the old instance when an equal one is already stored. Removing it and then
        // adding puts the new instance in its place.
        if (!values.add(value)) {
            // already there, but the value may have changed, so remove and re-add it
            values.remove(value)
            values.add(value)
        }
    }
}
