/*
 * KeyedStore whose reads go to a swappable delegate held in an AtomicReference, and whose enqueue
 * calls are posted as tasks to a TaskQueue. While no delegate is set, lookup returns the shared
 * EMPTY result and hasData and contains return false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwappableStore implements KeyedStore {
    public static final LookupResult EMPTY = new NoOpResult();
    
    public final AtomicReference<KeyedStore> delegateRef = new AtomicReference<>(null);
    public final TaskQueue bus;

    public SwappableStore(TaskQueue bus) {
        this.bus = bus;
        // bus is assigned first, and this object is handed to the queue before the constructor
        // returns.
        bus.submit(new IndexedCallback(this, 13));
    }

    @Override
    public final LookupResult lookup(String str) {
        // Reads the reference once into a local, so a concurrent swap cannot turn the checked
        // value null before the call.
        KeyedStore store = delegateRef.get();
        if (store == null) return EMPTY;
        return store.lookup(str);
    }

    @Override
    public final boolean hasData() {
        KeyedStore delegate = delegateRef.get();
        if (delegate != null) {
            return delegate.hasData();
        }
        return false;
    }

    @Override
    public final void enqueue(String hash, long sizeBytes, DebridStreamInfo metadata) {
        // Does not touch delegateRef; the hash, size and metadata travel to bus inside an
        // EnqueueTask.
        EnqueueTask e = new EnqueueTask(hash, sizeBytes, metadata);
        bus.submit(e);
    }

    @Override
    public final boolean contains(String hash) {
        KeyedStore delegate = this.delegateRef.get();
        if (delegate != null) {
            return delegate.contains(hash);
        }
        return false;
    }

    public static final class NoOpResult implements LookupResult {}
}
