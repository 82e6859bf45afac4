/*
 * Converts values to JSON strings and back with the injected Json, looking up each serializer at
 * runtime from the KType. The decode cast is unchecked.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.KType

/** Kotlin serialization implementation. */
internal class KotlinXSerializer(private val json: Json) : SupabaseSerializer {
    override fun encode(type: KType, value: Any?): String {
        val serializer = serializer(type)
        return json.encodeToString(serializer, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> decode(type: KType, value: String): T {
        val serializer = serializer(type)
        return json.decodeFromString(serializer, value) as T
    }
}
