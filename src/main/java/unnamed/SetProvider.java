/*
 * Supplier of a set built lazily from a set of element suppliers. On the first get, each pending
 * supplier is called once, the results are stored in a concurrent set, the set is published and
 * the suppliers are dropped; later calls reuse the stored set. pendingProviders must be assigned
 * before the first get.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class SetProvider<T> implements ValueSupplier<Set<T>> {
    public volatile Set<ValueSupplier<T>> pendingProviders;
    public volatile Set<T> providedSet;

    public SetProvider() {
    }


    @Override
    public final Set<T> get() {
        Set<ValueSupplier<T>> pendingProviders;
        // Double-checked: the unlocked read skips the lock once the set exists, and the locked
        // re-read stops two threads from building it.
        if (this.providedSet == null) {
            synchronized (this) {
                if (this.providedSet == null) {
                    // The set is filled before it is published, so readers never see it half built
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    // The lock is already held and is reentrant, so this only re-reads the field.
                    synchronized (this) {
                        pendingProviders = this.pendingProviders;
                    }

                    Iterator<ValueSupplier<T>> itr = pendingProviders.iterator();

                    while (itr.hasNext()) {
                        // Equal results collapse into one element, and a null result throws
                        // NullPointerException because ConcurrentHashMap rejects null keys.
                        set.add(itr.next().get());
                    }

                    this.providedSet = set;
                    // Cleared only after the set is published, so the suppliers can be collected
                    // and no later call touches them.
                    this.pendingProviders = null;
                }
            }
        }

        // Each call returns a new read-only view over the same stored set.
        return Collections.unmodifiableSet(this.providedSet);
    }

}
