package unnamed

/**
 * Function over [KeyedValues.Key]s; calling it always throws.
 */
@ClassMarker
class TagLookup : (KeyedValues.Key<*>) -> Any? {
    override fun invoke(key: KeyedValues.Key<*>): Any? {
        val shared = KeyedValues.shared
        // Reads the shared instance first, then throws for every key.
        throw NullPointerException()
    }
}
