package unnamed

/**
 * Encodes values to strings and decodes them back using a [DualAccessor].
 */
interface SerializerCodec : ConvertInput {
    /**
     * Use the same accessor for encodeToString and decodeFromString, so a string decodes to the
     * type it was encoded from.
     */
    fun <T> encodeToString(accessor: DualAccessor<T>, value: T): String
    fun <T> decodeFromString(accessor: DualAccessor<T>, json: String): T
}
