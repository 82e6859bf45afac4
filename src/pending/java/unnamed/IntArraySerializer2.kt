/*
 * Serializes a UIntArray element by element as plain Int values through inline encoders and
 * decoders. Decoding fills a UIntBuffer builder, and DEFAULT pairs this serializer with
 * UIntSerializer.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

@PublishedApi
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
internal class IntArraySerializer2(
    AccessibilityController: DualAccessor<UInt>
) : ArraySerializer<UInt, UIntArray, UIntBuffer>(AccessibilityController), DualAccessor<UIntArray> {

    companion object {
        val DEFAULT = IntArraySerializer2(UIntSerializer)
    }

    override fun sizeOf(collection: Any): Int = (collection as UIntArray).size

    /**
     * Each value goes in at position, and position then advances, so position always equals the
     * number of elements held.
     */
    override fun readElement(decoder: FieldValueReader, index: Int, builder: Any) {
        val internal = (builder as UIntBuffer)
        val value = decoder.inlineReader(descriptor, index).readInt()
        internal.ensureCapacity()
        internal.buffer[internal.position++] = value
    }

    /**
     * The builder starts from the array's Int storage with position at its end, so further reads
     * append after the existing elements.
     */
    override fun toBuilder(collection: Any): Any {
        val array = (collection as UIntArray).asIntArray()
        val builder = UIntBuffer()
        builder.buffer = array
        builder.position = array.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): Any = UIntArray(0)

    /**
     * Writes only the first size elements, each with its own index i as the element index.
     */
    override fun writeElements(encoder: ValueWriter, collection: Any, size: Int) {
        val arr = (collection as UIntArray).asIntArray()
        for (i in 0 until size) {
            encoder.inlineWriter(descriptor, i).writeInt(arr[i])
        }
    }
}
