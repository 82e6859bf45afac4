/*
 * Serializer for strings: it describes a primitive STRING schema named kotlin.String, reads with
 * readString and writes through encoder.ag.
 */
package unnamed

@OptopusIn
public object StringSerializer : DualAccessor<String> {
    override val descriptor: DataSchema = PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING)
    override fun deserialize(decoder: Deserializer): String = decoder.readString()
    override fun serialize(encoder: Encoder, value: String): Unit = encoder.ag(value)
}
