/*
 * A KSerializer for a value with no elements. serialize writes an empty structure, and deserialize
 * accepts only an empty structure and returns Unit cast to T. The descriptor comes lazily from
 * SharedLambda, and concurrent first reads may each run it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedMarker
@Internal
class SerializerWrapper<T : Any> : KSerializer<T> {
    private val descriptorLazy = lazy(LazyThreadSafetyMode.PUBLICATION, SharedLambda(this, 23))
    override val descriptor: SerialDescriptor
        get() = descriptorLazy.value as SerialDescriptor

    override fun serialize(encoder: Encoder, value: T) {
        val da = encoder.beginStructure(descriptor)
        da.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T {
        val da = decoder.beginStructure(descriptor)
        val index = da.decodeElementIndex(descriptor)
        // -1 is the decode-done marker, so any element present in the input is rejected.
        if (index != -1) throw SerializationException("Unexpected index $index")
        da.endStructure(descriptor)
        return Unit as T
    }
}
