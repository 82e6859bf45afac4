/*
 * Encodes IntArrays element by element and decodes them through an IntArrayBuilder, whose position
 * counts the filled slots.
 */
package unnamed

class IntArraySerializer(p: DualAccessor<*>) :
    ArraySerializerBase<Int, IntArray, IntArrayBuilder>(p), DualAccessor<IntArray> {

    override fun IntArray.collectionSize(): Int = size
    override fun IntArray.toBuilder(): IntArrayBuilder {
        val builder = IntArrayBuilder()
        builder.buffer = this
        // Setting position to the array's size means decoded elements are appended after the
        // existing contents.
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    /**
     * Decodes the int at this element index, ensures capacity, writes it at position, then moves
     * position forward by one.
     */
    override fun ElementDecoder.readElement(index: Int, builder: IntArrayBuilder) {
        val value = decodeIntElement(descriptor, index)
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun empty(): IntArray = IntArray(0)

    /**
     * Only the first size elements are encoded, each under its own index; for example, size 2 of
     * [5, 6, 7] writes 5 and 6.
     */
    override fun writeContent(encoder: ElementEncoder, content: IntArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeIntElement(i, content[i], descriptor)
        }
    }

    companion object {
        internal val IntArraySerializer = IntArraySerializer(NullLazy)
    }
}
