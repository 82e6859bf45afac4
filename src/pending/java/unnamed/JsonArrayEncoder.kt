/*
 * Collects encoded child nodes in a list, which root wraps as a JsonArray2; each element is named
 * by its index.
 */
package unnamed

internal class JsonArrayEncoder(
    json: StringFormat,
    nodeConsumer: SingleArgFunction<in JsonElement2, *>
) : SettingsNode(json, nodeConsumer) {

    private val elements = mutableListOf<JsonElement2>()

    override fun elementName(descriptor: DataSchema, index: Int): String {
        return index.toString()
    }

    override fun root(): JsonElement2 {
        return JsonArray2(elements)
    }

    override fun addElement(element: JsonElement2, key: String) {
        val index = key.toInt()
        // The key is the index string from elementName parsed back; it must lie within 0..size, or
        // add throws.
        elements.add(index, element)
    }
}
