/*
 * Extends a serializer for T to accept null, describing values as optional around the inner
 * descriptor. Reading yields null unless the decoder reports a value. Writing marks non-null
 * values before delegating and writes null otherwise.
 */
package unnamed

@OptInMarker
class NullableSerializer<T>(private val serializer: DualAccessor<T>): DualAccessor<T?> {
    override val descriptor: TypeDescriptor = OptionalDescriptor(serializer.descriptor)

    override fun deserialize(decoder: ValueReader): T? = if (decoder.hasValue()) decoder.decodeValue(serializer) else null

    override fun serialize(encoder: ValueWriter, value: T?) {
        if (value != null) {
            encoder.markNotNull()
            encoder.encodeValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    /**
     * Wrappers are equal when they share a class and wrap equal serializers, which is consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null || this::class != other::class -> false
        else -> serializer == (other as NullableSerializer<*>).serializer
    }

    override fun hashCode(): Int = serializer.hashCode()
}
