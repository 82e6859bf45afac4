/*
 * Type-to-instance map that refuses plain put and putAll, pointing callers to putInstance, and
 * returns its entry set wrapped in UnmodifiableEntrySet. The nested UnmodifiableEntry forwards an
 * existing Map.Entry through both delegate accessors and throws from setValue, so values cannot be
 * changed through entries.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

@NonnullElements
public final class UnmodifiableEntryMap<B> extends DelegatingMap implements TypeInstanceMap {
    @Override
    public final Object delegate() {
        return null;
    }

    @Override
    public final Map delegateMap() {
        return null;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Throws for any key and value, null included, so plain put always fails.
        throw new UnsupportedOperationException("Please use putInstance() instead.");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Please use putInstance() instead.");
    }

    @Override
    public final Set entrySet() {
        // Wraps a new view around the inherited entrySet on every call.
        return new UnmodifiableEntrySet(super.entrySet());
    }

    public static final class UnmodifiableEntry<K, V> extends DelegatingEntry<K, V> {
        public final Map.Entry<K, V> entry;

        public UnmodifiableEntry(Map.Entry<K, V> entry) {
            // rejects a null entry
            entry.getClass();
            this.entry = entry;
        }

        @Override
        public final Map.Entry<K, V> entryDelegate() {
            return entry;
        }

        @Override
        public final Object delegate() {
            return entry;
        }

        @Override
        public final V setValue(V value) {
            // Rejects every value, null included, so reads still pass through to the wrapped entry
            // but writes never do.
            throw new UnsupportedOperationException();
        }
    }
}
