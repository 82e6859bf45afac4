/*
 * Serializes a Boolean as primitive kind BOOLEAN named kotlin.Boolean, delegating straight to the
 * decoder's and encoder's boolean calls.
 */
package unnamed

@KeepAnnotation
object BooleanSerializer : DualAccessor<Boolean> {
    override val descriptor = PrimitiveSerialDescriptor(
        "kotlin.Boolean",
        PrimitiveKind.BOOLEAN
    )

    override fun deserialize(decoder: Decoder): Boolean {
        return decoder.decodeBoolean()
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeBoolean(value)
    }
}
