/*
 * Serializes LocalDateValue as a string: writing uses the value's toString, and reading parses
 * that string back.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateSerializer2 : KSerializer<LocalDateValue> {
    override val descriptor: SerialDescriptor = SerialDescriptors.newDescriptor("kotlinx.datetime.LocalDate")

    override fun deserialize(decoder: Decoder): LocalDateValue {
        val input = decoder.decodeString()
        val format = IsoFormats.isoDate()

        // When the format is the shared ISO date format, parsing goes straight through java.time,
        // and a DateTimeParseException is rethrown wrapped in ValidationException2.
        return if (format === IsoFormats.isoDate()) {
            try {
                LocalDateValue(LocalDate.parse(input))
            } catch (exception: DateTimeParseException) {
                throw ValidationException2(exception)
            }
        } else {
            // Any other format parses with its own parser, and the result is cast to
            // LocalDateValue.
            format.parse(input) as LocalDateValue
        }
    }

    override fun serialize(encoder: Encoder, value: LocalDateValue) {
        encoder.encodeString(value.toString())
    }
}
