package unnamed

/**
 * Singleton [CharArrayPool].
 */
@ClassMarker
object DefaultHolder2 : CharArrayPool()
