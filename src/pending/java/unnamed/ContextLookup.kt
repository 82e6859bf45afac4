/*
 * Polymorphic lookup helpers. One returns a deserializer found by class name, the other a
 * serializer found for a runtime value. When the lookup finds nothing, both report the missing
 * class through SerializationExceptions.throwFor together with the base class.
 */
package unnamed

import kotlin.jvm.internal.Reflection

fun findOrThrow(serializer: PolymorphicLookup, reader: FieldValueReader?, className: String?): Deserializer {
    val deserializer = serializer.findDeserializerOrNull(reader, className)
    if (deserializer == null) SerializationExceptions.throwFor(className, serializer.baseClass())
    return deserializer
}

fun findPolymorphicOrThrow(serializer: PolymorphicLookup, encoder: Encoder?, value: Any): Serializer {
    val found = serializer.findSerializerOrNull(encoder, value)
    if (found == null) {
        val valueClass = value.javaClass
        val orCreateKotlinClass  = Reflection.getOrCreateKotlinClass(valueClass)
        val baseClass = serializer.baseClass()
        val simpleName = orCreateKotlinClass.simpleName
        // The message uses the Kotlin simple name and falls back to the full class description for
        // classes that have none, such as anonymous objects.
        SerializationExceptions.throwFor(simpleName ?: orCreateKotlinClass.toString(), baseClass)
    }
    return found
}
