/*
 * Declares a KeyedEntity parameterized by a class-to-serializer map entry and a String.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

internal class PolymorphicSerializerEntry : KeyedEntity<Map.Entry<KClass<Any>, KSerializer<Any>>, String>
