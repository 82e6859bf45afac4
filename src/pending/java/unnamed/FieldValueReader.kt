/*
 * Reads typed values by descriptor and index: primitives, chars, strings, byte readers and null
 * checks, plus counts, metadata, close, and object reads through a Deserializer. Byte, double,
 * float, char and byte-reader reads take a FieldSchema; the rest take a DataSchema. UnsetMarker
 * and AbsentMarker have no members.
 */
package unnamed

interface FieldValueReader {

    fun getByteAt(descriptor: FieldSchema, index: Int): Byte

    fun getDoubleAt(descriptor: FieldSchema, index: Int): Double

    fun getFloatAt(descriptor: FieldSchema, index: Int): Float

    fun getShortAt(descriptor: DataSchema, index: Int): Short

    fun getLongAt(descriptor: DataSchema, index: Int): Long

    fun getBytesAt(descriptor: FieldSchema, index: Int): ValueReader

    fun getCharAt(descriptor: FieldSchema, index: Int): Char

    fun close(descriptor: DataSchema)

    fun getCount(descriptor: DataSchema): Int

    fun isNullAt(descriptor: DataSchema, index: Int): Boolean

    fun getIntAt(descriptor: DataSchema, index: Int): Int

    fun getMetadata(): CodecModule

    fun getStringAt(descriptor: DataSchema, index: Int): String

    /**
     * readObject returns a non-null value and is given the previous value; readObjectOrDefault
     * takes a nullable default and may return null.
     */
    fun <T : Any> readObject(descriptor: DataSchema, index: Int, deserializer: Deserializer<out T>, previousValue: T?): T

    fun <T : Any> readObjectOrDefault(
        descriptor: DataSchema,
        index: Int,
        deserializer: Deserializer<T>,
        default: T?
    ): T?

    class UnsetMarker

    class AbsentMarker
}
