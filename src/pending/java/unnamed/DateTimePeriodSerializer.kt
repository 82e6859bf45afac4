/*
 * Writes a TimePeriod as its toString text and reads it back with TimePeriod.parse, under the
 * descriptor name kotlinx.datetime.DateTimePeriod.
 */
package unnamed

public object DateTimePeriodSerializer : ValueSerializer<TimePeriod> {
    override val descriptor: NamedTypeDescriptor = Descriptors.forName("kotlinx.datetime.DateTimePeriod")

    override fun deserialize(decoder: ValueDecoder): TimePeriod = TimePeriod.parse(decoder.decodeText())

    override fun serialize(encoder: ValueEncoder, value: TimePeriod) {
        encoder.encodeText(value.toString())
    }
}
