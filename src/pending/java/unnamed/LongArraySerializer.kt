package unnamed

/**
 * Serializer for [LongArray] values.
 */
@OptInMarker
public class LongArraySerializer(p: DualAccessor<Long>) :
    ArraySerializerBase<Long, LongArray, LongArrayBuilder>(p), DualAccessor<LongArray> {

    override fun empty(): LongArray = LongArray(0)

    override fun collectionSize(o: Any?): Int = (o as LongArray).size

    override fun readElement(decoder: FieldValueReader, index: Int, o: Any?) {
        val builder = o as LongArrayBuilder
        val value = decoder.getLongAt(descriptor, index)
        // Capacity is grown before the write so that `position` stays inside `buffer`.
        ArrayBuilderSupport.ensureCapacity(builder)
        builder.buffer[builder.position++] = value
    }

    override fun toBuilder(o: Any?): Any {
        val array = o as LongArray
        val builder = LongArrayBuilder()
        // The builder takes the array itself as its buffer. `position` starts at the array's end,
        // so later reads append after the existing values.
        builder.buffer = array
        builder.position = array.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun writeContent(encoder: ValueWriter, o: Any?, size: Int) {
        val array = o as LongArray
        // Only the first `size` elements are written, so `size` must not exceed the array length.
        for (index in 0 until size) {
            encoder.writeInt64(descriptor, index, array[index])
        }
    }

    public companion object {
        @JvmField
        public val INSTANCE: LongArraySerializer = LongArraySerializer(LongElementSerializer.INSTANCE)
    }
}
