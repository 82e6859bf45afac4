/*
 * Interface for writing the fields of a message by descriptor and field index. A message is
 * started through beginMessage. Scalars go through typed writers, nested values through a
 * FieldSerializer, and getFieldWriter supplies an Encoder for a single field.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueWriter {
    fun beginMessage(desc: SerialDescriptor)

    /**
     * The parameter order here is index, value, descriptor, unlike most writers, and writeShort
     * differs again; named arguments guard against swapped ints.
     */
    fun writeInt32(
        idx: Int,
        value: Int,
        type: SerialDescriptor,
    )

    fun writeInt64(
        descriptor: SerialDescriptor,
        index: Int,
        value: Long,
    )

    fun writeBool(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean,
    )

    fun writeString(
        descriptor: SerialDescriptor,
        index: Int,
        value: String,
    )

    /**
     * writeByte, writeDouble, writeChar and writeFloat accept only a PrimitiveDescriptor, not any
     * SerialDescriptor.
     */
    fun writeByte(
        descriptor: PrimitiveDescriptor,
        index: Int,
        value: Byte,
    )

    fun writeShort(
        type: SerialDescriptor,
        idx: Int,
        value: Short,
    )

    fun writeDouble(
        descriptor: PrimitiveDescriptor,
        index: Int,
        value: Double,
    )

    fun writeChar(
        descriptor: PrimitiveDescriptor,
        index: Int,
        value: Char,
    )

    fun writeFloat(
        desc: PrimitiveDescriptor,
        index: Int,
        value: Float,
    )

    fun writeObject(
        descriptor: SerialDescriptor,
        idx: Int,
        serializer: FieldSerializer,
        value: Any?,
    )

    fun getFieldWriter(
        descriptor: PrimitiveDescriptor,
        index: Int,
    ): Encoder

    fun writeObjectField(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: FieldSerializer,
        value: Any?,
    )

    /**
     * Answers per descriptor and field index.
     */
    fun hasField(
        descriptor: SerialDescriptor,
        index: Int,
    ): Boolean

    /**
     * Nested class with no members.
     */
    class Constants
}
