/*
 * Memory cache keyed by MemoryCache2.Key with a maximum size; when an entry is evicted, its key
 * goes back to a shared key pool so it can be reused.
 */
package unnamed;

import java.util.ArrayDeque;

class ArrayDequeCache extends MemoryCache<MemoryCache2.Key<Object>, Object> {
    public ArrayDequeCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public final void onEntryEvicted(Object omittedKeys, Object oldValue) {
        MemoryCache2.Key key = (MemoryCache2.Key) omittedKeys;
        // getClass throws a NullPointerException here if the evicted key is null, before anything
        // reaches the pool.
        key.getClass();
        ArrayDeque keyPool = ((MemoryCache2.Key) null).keyPool;

        // Return the evicted key to the shared pool.
        synchronized (keyPool) {
            keyPool.offer(key);
        }
    }
}
