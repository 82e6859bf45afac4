/*
 * Stores DateTimeValue as one string. serialize writes the value's toString, and deserialize
 * parses ISO local date-time text with LocalDateTime.parse, then wraps the result.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeParseException

/**
 * Serializer for the kotlinx.datetime library's LocalDateTime class.
 */
public object LocalDateTimeSerializer : DualAccessor<DateTimeValue> {
    override val descriptor: DataSchema<*> = primitiveDescriptor("kotlinx.datetime.LocalDateTime")
    override fun serialize(encoder: Encoder, value: DateTimeValue) {
        encoder.encodeString(value.toString())
    }
    override fun deserialize(decoder: Decoder): DateTimeValue {
        val input = decoder.decodeString()
        return try {
            DateTimeValue(LocalDateTime.parse(input))
        } catch (e: DateTimeParseException) {
            // Parse errors are rethrown as DateTimeFormatException, wrapping the
            // DateTimeParseException.
            throw DateTimeFormatException(e)
        }
    }
}
