package unnamed

/**
 * Converter class declaring the KeyedEntity interface with no members.
 */
class NoOpConverter: KeyedEntity<Any, Any>
