/*
 * Serializes DateTimeUnit.TimeBased as a one-field structure that holds its nanoseconds as a Long.
 * serialize and deserialize share one lazily built descriptor. Decoding loops over element indices
 * until DECODE_DONE, accepts only index 0, and throws MissingFieldError if nanoseconds never
 * appeared.
 */
package unnamed

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimeBasedSerializer : KSerializer<DateTimeUnit.TimeBased> {
    /**
     * In PUBLICATION mode, racing threads may each build a descriptor, but all of them then use
     * the first one published.
     */
    private val descriptorDelegate = lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor("kotlinx.datetime.TimeBased") {
            element<Long>("nanoseconds")
        }
    }

    override val descriptor: SerialDescriptor
        get() = descriptorDelegate.value

    override fun serialize(encoder: Encoder, value: DateTimeUnit.TimeBased) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        composite.encodeLongElement(descriptor, 0, value.nanoseconds)
        composite.endStructure(serialDescriptor)
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.TimeBased {
        val serialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        // The flag seen, not the value of nanoseconds, records whether the field was decoded.
        var nanoseconds = 0L
        var seen = false
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            }
            if (index != 0) {
                reportUnknownIndex(index)
                throw NullPointerException()
            }
            // If the field appears more than once, the last decoded value wins.
            nanoseconds = composite.decodeLongElement(descriptor, 0)
            seen = true
        }
        composite.endStructure(serialDescriptor)
        if (!seen) {
            throw MissingFieldError("nanoseconds", descriptor.serialName)
        }
        return DateTimeUnit.TimeBased(nanoseconds)
    }
}
