/*
 * Decodes a JSON tree with a PolymorphicDecoder set up for the given discriminator and the
 * deserializer's descriptor.
 */
package unnamed

fun JsonFormat.decodePolymorphic(
    discriminator: String, base: JsonTree, deserializer: Deserializer
): Any? {
    val decoder = PolymorphicDecoder(this, base, discriminator, deserializer.descriptor)
    return decoder.decode(deserializer)
}
