/*
 * Reads a literal by decoding a whole JSON element and checking its kind; writes one in the first
 * representation its content parses as.
 */
package unnamed

@ClassMarker
internal object JsonLiteralSerializer : DualAccessor<JsonLiteral> {
    override val descriptor = SerialDescriptors.primitive("kotlinx.serialization.json.JsonLiteral")

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = JsonCasts.asJsonInput(decoder).decodeJsonElement()
        // Objects, arrays and any other non-literal element are rejected with offset -1 and the
        // element's text.
        if (element !is JsonLiteral) {
            throw JsonErrors.decodingError(
                "Unexpected JSON element, expected JsonLiteral, had ${element::class}",
                element.toString(),
                -1,
            )
        }
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        val content = value.content
        JsonCasts.checkEncoder(encoder)
        // Order matters: string literals stay strings, then inline descriptors, Long, ULong,
        // Double and exact true/false; anything else, such as "True", is written as a string.
        when {
            value.isString -> encoder.encodeString(content)
            value.inlineDescriptor != null -> encoder.encodeInline(value.inlineDescriptor).encodeString(content)
            // encodeLong returns Unit, so the let is non-null exactly when parsing succeeded; the
            // branch body does nothing.
            content.toLongOrNull()?.let { longValue -> encoder.encodeLong(longValue) } != null -> Unit
            // Reached only above Long range: "18446744073709551615" is written as long -1 through
            // the unsigned descriptor.
            content.toULongOrNull()?.let { ulong ->
                encoder.encodeInline(UnsignedLongSerializer.descriptor).encodeLong(ulong.toLong())
            } != null -> Unit

            content.toDoubleOrNull()?.let { dv -> encoder.encodeDouble(dv) } != null -> Unit
            when (content) {
                "true" -> true
                "false" -> false
                else -> null
            }?.let { bln -> encoder.encodeBoolean(bln) } != null -> Unit
            else -> encoder.encodeString(value.content)
        }
    }
}
