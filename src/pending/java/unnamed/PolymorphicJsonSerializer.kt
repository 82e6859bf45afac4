/*
 * Deserializes by first reading a whole JSON element, then decoding it with the base serializer.
 * It provides no descriptor.
 */
package unnamed

public abstract class PolymorphicJsonSerializer<T : Any> : Serializer<T> {
  public abstract fun baseSerializer(): DeserializerStrategy

  override fun deserialize(decoder: ValueDecoder): T {
    // Needs a decoder that converts to a JSON decoder; baseSerializer is cast to this serializer's
    // type.
    val input = JsonDecoding.asJsonDecoder(decoder)
    val element = input.decodeJsonElement()
    @Suppress("UNCHECKED_CAST")
    return input.json.decodeFromJsonElement(baseSerializer() as Serializer<T>, element)
  }

  /**
   * Null means callers get no schema for this serializer.
   */
  override fun getDescriptor(): DataSchema? {
    return null
  }

  override fun serialize(encoder: ValueEncoder, value: T) {
    encoder.module.findPolymorphic(null, value)
    throw NullPointerException()
  }
}
