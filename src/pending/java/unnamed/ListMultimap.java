/*
 * Multimap backed by an ArrayMap with initial capacity 12 that gives each key an ArrayList sized
 * for three values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Immutable
@ImmutableMarker
public final class ListMultimap<K, V> extends MapWrapper<K, V> {

    public final transient int initialListCapacity;

    public ListMultimap() {
        super(new ArrayMap<>(12));
        Preconditions3.checkNonNegative(3, "expectedValuesPerKey");
        this.initialListCapacity = 3;
    }

    @Override
    public final List createValueList() {
        return new ArrayList<>(initialListCapacity);
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    /**
     * An empty values list returns false without calling get(key). Otherwise the result is
     * whatever addAll returns on that key's list.
     */
    public final boolean putAllValues(String key, ArrayList values) {
        return !values.isEmpty() && get(key).addAll(values);
    }

    @Override
    public final int size() {
        return totalSize;
    }
}
