package unnamed

/**
 * Builds an [ElementMap] from [JsonElement2] entries keyed by name.
 */
@RetryableMarker
class ElementMapBuilder {
    /**
     * A linked map keeps insertion order, so the built map lists elements in the order they were
     * added.
     */
    val elements: MutableMap<String, JsonElement2> = linkedMapOf<String, JsonElement2>()

    /**
     * Construct resulting [ElementMap] from this builder.
     */
    fun build(): ElementMap = ElementMap(elements)

    /**
     * Add entry with the [element] of [JsonElement2] type and the [key] to this map.
     *
     * @return the element previously stored under [key], or null.
     */
    fun putElement(element: JsonElement2, key: String): JsonElement2? {
        // A duplicate key replaces the value but keeps the key's original position.
        return elements.put(key, element)
    }
}
