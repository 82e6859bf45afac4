/*
 * Helpers that put a string or a nullable boolean into an ElementMapBuilder under a key; a null
 * boolean is stored as JsonNullValue.
 */
package unnamed

fun createStringEntry(d: ElementMapBuilder, key: String, s: String?): JsonElement2{
    return d.putElement(JsonPrimitives.of(s), key)
}

fun putBooleanOrNull(d: ElementMapBuilder, s: String, value: Boolean?) {
    val shared = JsonPrimitives.shared
    d.putElement( value?.let { JsonLiteralValue(it, false, null) }?: JsonNullValue, s)
}
