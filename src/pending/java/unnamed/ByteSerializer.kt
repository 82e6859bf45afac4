/*
 * Serializes a Byte by passing it straight to the encoder's encodeByte and reads it back with
 * decodeByte, described as primitive kotlin.Byte.
 */
package unnamed

object ByteSerializer : DualAccessor<Byte> {
    override val descriptor = PrimitiveDescriptor("kotlin.Byte", PrimitiveType.ByteKind)

    override fun serialize(
        encoder: Encoder,
        value: Byte,
    ) = encoder.encodeByte(value)

    override fun deserialize(decoder: Decoder): Byte = decoder.decodeByte()
}
