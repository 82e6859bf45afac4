/*
 * Signals that the cache entry for a given key was removed, and names that key in the message.
 */
package unnamed

class CacheEntryRemovedException(requestUrl: ComponentKey) : IllegalStateException(
    "The entry for url: $requestUrl was removed from cache"
) {
}
