/*
 * A singleton CacheState subclass that adds no members, so every reference to it is the same
 * instance.
 */
package unnamed

public object EmptyCache : CacheState() {
}
