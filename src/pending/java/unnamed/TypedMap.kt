package unnamed

/**
 * Combines the read-only Map contract with MutableMapLike and ExtraSource, adding no members.
 */
internal interface TypedMap<K, V> : Map<K, V>, MutableMapLike<K, V>, ExtraSource
