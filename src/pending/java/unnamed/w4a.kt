/*
 * A serializer for UnsignedInt that writes and reads the wrapped Int through an inline descriptor
 * named kotlin.UInt built on IntAccessor.
 */
package unnamed

/**
 * Serializes (and deserializes) unsigned integers
 */
@sn7
object w4a : DualAccessor<UnsignedInt> {
    override val descriptor: InlineDataSchema =
        InlineSchemas.create(IntAccessor, "kotlin.UInt")

    override fun deserialize(decoder: by1): UnsignedInt {
        val int = decoder.m(descriptor).l()
        return UnsignedInt(int)
    }

    override fun serialize(encoder: bm2, value: UnsignedInt) {
        encoder.i(descriptor).ad(value.value)
    }
}
