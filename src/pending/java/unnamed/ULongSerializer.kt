/*
 * Writes a ULong as the Long with the same 64 bits through an inline encoder and reads it back the
 * same way, so every value round-trips exactly.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer for unsigned [Long] values represented as [ULong].
 */
@SerializerMarker
object ULongSerializer : KSerializer<ULong> {
    override val descriptor: SerialDescriptor =
        DescriptorFactory.createPrimitive(PrimitiveKindHolder.kind, "kotlin.ULong")

    override fun deserialize(decoder: Decoder): ULong {
        val viewElement = decoder.decodeInline(descriptor)
        // toULong reinterprets the bits, so a decoded -1L becomes ULong.MAX_VALUE.
        return viewElement.decodeLong().toULong()
    }

    override fun serialize(encoder: Encoder, value: ULong) {
        val viewElement = encoder.encodeInline(descriptor)
        // Values above Long.MAX_VALUE are written as negative longs; 2^63, for example, is written
        // as Long.MIN_VALUE.
        viewElement.encodeLong(value.toLong())
    }
}
