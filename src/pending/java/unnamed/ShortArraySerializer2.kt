/*
 * Serializes a UShortArray element by element as plain Short values through inline encoders and
 * decoders. Decoding fills a UShortBuffer builder, and DEFAULT pairs this serializer with
 * UShortSerializer.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

@PublishedApi
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
internal class ShortArraySerializer2(
    AccessibilityController: DualAccessor<UShort>
) : ArraySerializer<UShort, UShortArray, UShortBuffer>(AccessibilityController), DualAccessor<UShortArray> {

    companion object {
        val DEFAULT = ShortArraySerializer2(UShortSerializer)
    }

    override fun sizeOf(collection: Any): Int = (collection as UShortArray).size

    /**
     * The buffer capacity is ensured before each write at position, and position then advances by
     * one per decoded element.
     */
    override fun readElement(decoder: FieldValueReader, index: Int, builder: Any) {
        val internal = (builder as UShortBuffer)
        val value = decoder.inlineReader(descriptor, index).readShort()
        internal.ensureCapacity()
        internal.buffer[internal.position++] = value
    }

    /**
     * The builder starts from the array's Short storage with position set to its size, so decoding
     * appends after the existing elements rather than overwriting them.
     */
    override fun toBuilder(collection: Any): Any {
        val array = (collection as UShortArray).asShortArray()
        val builder = UShortBuffer()
        builder.buffer = array
        builder.position = array.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): Any = UShortArray(0)

    /**
     * Writes only the first size elements, each encoded as Short at its own index i.
     */
    override fun writeElements(encoder: ValueWriter, collection: Any, size: Int) {
        val arr = (collection as UShortArray).asShortArray()
        for (i in 0 until size) {
            encoder.inlineWriter(descriptor, i).writeShort(arr[i])
        }
    }
}
