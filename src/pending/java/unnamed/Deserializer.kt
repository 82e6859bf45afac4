package unnamed

/**
 * Declared out-variant, so a deserializer of a subtype can stand in for its supertype.
 */
interface Deserializer<out T> {
    val descriptor: SerialDescriptor

    /**
     * Parses object of type [T] using given [decoder]
     */
    fun deserialize(decoder: Decoder): T
}
