/*
 * Decodes a single JSON primitive by registering it under one "primitive" tag, which every lookup
 * resolves to.
 */
package unnamed

internal class PrimitiveJsonDecoder(
    json: JsonFormat,
    value: JsonElement2,
    discriminator: String?
) : AbstractJsonDecoder(json, value, discriminator) {

    private val primitive: JsonElement2 = value

    init {
        tags.add("primitive")
    }

    override fun elementForTag(tag: String): JsonElement2 {
        // The tag is checked by reference (===), not by string equality.
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return primitive
    }

    override fun currentElement(): JsonElement2 = primitive
    override fun decodeElementIndex(descriptor: DataSchema): Int = 0

}
