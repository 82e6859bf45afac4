/*
 * Shared lookup of CacheEntry objects by string key in a single SizedCache.
 */
package unnamed;

@AbstractWorkMarker
public class NamedEntryCache {

    public static final NamedEntryCache INSTANCE = new NamedEntryCache();
    public final SizedCache cache = new SizedCache<>(20);

    public final CacheEntry get(String str) {
        // A null key returns null without touching the cache.
        if (str == null) {
            return null;
        }
        return (CacheEntry) cache.get(str);
    }
}
