/*
 * Sealed decoder that also exposes its string format and reads whole JSON elements.
 */
package unnamed

internal sealed interface JsonInput : Decoder, FieldValueReader {
    public fun getJson(): StringFormat
    public fun decodeJsonElement(): JsonElement2
    public companion object {}
}
