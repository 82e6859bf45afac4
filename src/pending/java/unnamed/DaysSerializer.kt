/*
 * Serializes kotlinx-datetime day-based units as a structure with one Int element, days, written
 * at index 0. Deserialization loops over element indices until the decoder reports done, notes
 * seen fields in a bit mask, and rejects unknown indices or a missing days.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DaysSerializer : KSerializer<DateTimeUnit.DayBased> {

    private const val VALUE_FIELD_INDEX = 0

    /**
     * Built on first use; PUBLICATION mode lets racing threads each build it, but all of them see
     * the first stored value.
     */
    private val lazyDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlinx.datetime.DayBased") {
            element<Int>(
                elementName = "days"
            )
        }
    }

    override val descriptor: SerialDescriptor get() = lazyDescriptor

    override fun serialize(encoder: Encoder, value: DateTimeUnit.DayBased) {
        val d = encoder.beginStructure(descriptor)
        d.encodeIntElement(
            descriptor = descriptor,
            index = VALUE_FIELD_INDEX,
            value = value.days
        )
        d.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.DayBased {
        val c = decoder.beginStructure(descriptor)

        var d: kotlin.Int? = null

        // Bit 0 is set once days is read; the decoder may yield elements in any order or not at
        // all, so presence must be tracked here.
        var i = 0

        loop@ while (true) {
            val v = c.decodeElementIndex(descriptor)
            when (v) {
                CompositeDecoder.DECODE_DONE -> break@loop
                VALUE_FIELD_INDEX -> {
                    d = c.decodeIntElement(descriptor, VALUE_FIELD_INDEX)
                    i = i or 0x1
                }

                else -> throw UnknownFieldException(v)
            }
        }
        c.endStructure(descriptor)

        // Bit 0 still clear means the input had no days element, for example an empty JSON object.
        if (i and 1 == 0) throw MissingFieldException("days", descriptor.serialName)

        // d is non-null here because bit 0 is set only right after d is assigned.
        return DateTimeUnit.DayBased(d!!)
    }
}
