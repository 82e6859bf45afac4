/*
 * Collects an object's encoded properties into a name-keyed, insertion-ordered map and presents
 * them as a JSON object node.
 */
package unnamed

internal open class JsonTreeObjectEncoder(
    json: StringFormat,
    nodeConsumer: SingleArgFunction<JsonElement2, Unit>,
) : SettingsNode(json, nodeConsumer) {
    @JvmField
    public val elements: LinkedHashMap<String, JsonElement2> = LinkedHashMap<String, JsonElement2>()

    final override fun encodeNullableSerializableElement(
        descriptor: DataSchema,
        index: Int,
        serializer: ValueSerializer,
        value: Any?,
    ) {
        // Null values are skipped unless explicitNulls is set, so the key is absent, not mapped to
        // null.
        if (value != null || configuration.explicitNulls) {
            super.encodeNullableSerializableElement(descriptor, index, serializer, value)
        }
    }

    override fun currentElement(): JsonElement2 = JsonObjectNode(elements)

    override fun putElement(element: JsonElement2, key: String) {
        // A repeated key replaces the value but keeps its first position.
        elements[key] = element
    }
}
