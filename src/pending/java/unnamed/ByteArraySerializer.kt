package unnamed

@ExperimentalSerializationApi
@OptIn(ExperimentalUnsignedTypes::class)
@InternalSerializationApi
class ByteArraySerializer(p: DualAccessor<ByteArrayDescriptor>) : SerializerBase<ByteArrayDescriptor, UByteArray, ByteArrayBuilder>(p),
    DualAccessor<UByteArray> {
    companion object {
        @JvmField
        val INSTANCE = ByteArraySerializer(ByteArrayAccessor.INSTANCE)
    }

    override fun size(o: UByteArray): Int {
        val i = o.size
        return i
    }

    override fun writeElement(reader: FieldValueReader, i: Int, builder: ByteArrayBuilder) {
        val value = reader.getByteAt(descriptor, i).readByte()
        builder.ensureCapacity(builder.position + 1)
        // Appends at position, then advances it past the new byte.
        builder.elements[builder.position++] = value
    }

    /**
     * The builder takes the array's bytes as its elements and sets position to their end, so new
     * elements land after them.
     */
    override fun toBuilder(o: UByteArray): ByteArrayBuilder {
        val a = o.asByteArray()
        val builder = ByteArrayBuilder()
        builder.elements = a
        builder.position = a.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): UByteArray {
        return UByteArray(0)
    }

    /**
     * Writes only the first i bytes, each to the field at its own index.
     */
    override fun writeTo(encoder: ValueWriter, o: UByteArray, i: Int) {
        val a = o.asByteArray()
        for (i1 in 0 until i) {
            val fieldWriter: FieldWriter = encoder.getFieldWriter(descriptor, i1)
            fieldWriter.writeByte(a[i1])
        }
    }
}
