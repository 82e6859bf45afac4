/*
 * Singleton JSON null element whose content is the text "null"; serializer() returns the
 * JsonNullSerializer named in its annotation.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = JsonNullSerializer::class)
object JsonNullValue : JsonElementBase() {
    override fun content(): String = "null"

    fun serializer(): KSerializer<JsonNullValue> = JsonNullSerializer
}
