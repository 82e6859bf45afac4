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
        // Capacity is grown before the write so that `_size` stays inside `data`.
        builder.ensureCapacity(builder.position + 1)
        builder.data[builder._size++] = value
    }

    override fun toBuilder(o: Any?): Any {
        val array = o as LongArray
        val builder = LongArrayBuilder()
        // The builder takes the array itself as its data. `_size` starts at the array's end,
        // so later reads append after the existing values.
        builder.data = array
        builder._size = array.size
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
