/*
 * Converts kotlinx.datetime LocalDate values to and from a structure of three elements: an Int
 * year, a Short month and a Short day. Serializing writes the elements in index order.
 * Deserializing accepts them in any order and keeps the last value seen for each. It fails on an
 * unknown index or on any missing field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object LocalDateSerializer : KSerializer<kotlinx.datetime.LocalDate> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kotlinx.datetime.LocalDate", builderAction = LocalDateDescriptorBuilder)

    override fun deserialize(decoder: Decoder): kotlinx.datetime.LocalDate = decoder.decodeStructure(descriptor) {
        val descriptor = descriptor
        val serialName = descriptor.serialName
        // A null marks a field that has not been read yet, so a missing field can be detected
        // after the loop.
        var year: Int? = null
        var month: Short? = null
        var day: Short? = null

        while (true) {
            // Each index maps to the element slot of the same number in
            // LocalDateDescriptorBuilder.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> year = decodeIntElement(descriptor, 0)
                1 -> month = decodeShortElement(descriptor, 1)
                2 -> day = decodeShortElement(descriptor, 2)

                // The decoder reports DECODE_DONE once it has no elements left, and this ends the
                // loop.
                CompositeDecoder.DECODE_DONE -> break

                else -> throw SerializationException("Unknown index $index")
            }
        }

        // The Elvis checks run in argument order, so a missing year is reported before a missing
        // month. Month and day widen back to Int, so a month decoded as Short 3 becomes 3.
        kotlinx.datetime.LocalDate(
            year ?: throw MissingFieldException("year", serialName),
            (month ?: throw MissingFieldException("month", serialName)).toInt(),
            (day ?: throw MissingFieldException("day", serialName)).toInt(),
        )
    }

    override fun serialize(encoder: Encoder, value: kotlinx.datetime.LocalDate) = encoder.encodeStructure(descriptor) {
        val descriptor = descriptor
        encodeIntElement(descriptor, 0, value.year)
        // Month and day fit in a Short, because they are at most 12 and 31.
        encodeShortElement(descriptor, 1, value.monthNumber.toShort())
        encodeShortElement(descriptor, 2, value.dayOfMonth.toShort())
    }
}
