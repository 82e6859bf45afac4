/*
 * Abstract NavigableMap that forwards each navigation query, poll and view request to the map
 * returned by delegateMap(), with every forwarding method final. It extends DelegatingSortedMap
 * and overrides delegate() to return that same navigable map. Views such as descendingMap, subMap
 * and navigableKeySet come straight from the delegate and are not wrapped in this class.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;

@CollectionNonnull
@CheckedAnno
public abstract class DelegatingNavigableMap<K, V> extends DelegatingSortedMap<K, V> implements NavigableMap<K, V> {

    /**
     * Narrows the return type to NavigableMap; subclasses supply the one backing map that every
     * method below uses.
     */
    @Override
    public abstract NavigableMap<K, V> delegateMap();

    @Override
    public final Map.Entry<K, V> lowerEntry(K key) {
        return this.delegateMap().lowerEntry(key);
    }

    @Override
    public final K lowerKey(K key) {
        return this.delegateMap().lowerKey(key);
    }

    @Override
    public final Map.Entry<K, V> floorEntry(K key) {
        return this.delegateMap().floorEntry(key);
    }

    @Override
    public final K floorKey(K key) {
        return this.delegateMap().floorKey(key);
    }

    @Override
    public final Map.Entry<K, V> ceilingEntry(K key) {
        return this.delegateMap().ceilingEntry(key);
    }

    @Override
    public final K ceilingKey(K key) {
        return this.delegateMap().ceilingKey(key);
    }

    @Override
    public final Map.Entry<K, V> higherEntry(K key) {
        return this.delegateMap().higherEntry(key);
    }

    @Override
    public final K higherKey(K key) {
        return this.delegateMap().higherKey(key);
    }

    /**
     * firstEntry and lastEntry only read; the poll methods below also remove the entry from the
     * delegate, and all four return null on an empty map.
     */
    @Override
    public final Map.Entry<K, V> firstEntry() {
        return this.delegateMap().firstEntry();
    }

    @Override
    public final Map.Entry<K, V> lastEntry() {
        return this.delegateMap().lastEntry();
    }

    @Override
    public final Map.Entry<K, V> pollFirstEntry() {
        return this.delegateMap().pollFirstEntry();
    }

    @Override
    public final Map.Entry<K, V> pollLastEntry() {
        return this.delegateMap().pollLastEntry();
    }

    @Override
    public final NavigableMap<K, V> descendingMap() {
        // Returns the delegate's own view, so writes through it change the delegate directly and
        // bypass this wrapper.
        return this.delegateMap().descendingMap();
    }

    @Override
    public final NavigableSet<K> navigableKeySet() {
        return this.delegateMap().navigableKeySet();
    }

    @Override
    public final NavigableSet<K> descendingKeySet() {
        return this.delegateMap().descendingKeySet();
    }

    /**
     * Bounds and inclusivity flags pass through unchanged; the returned view is backed by the
     * delegate, not by this object.
     */
    @Override
    public final NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive, K toKey, boolean toInclusive) {
        return this.delegateMap().subMap(fromKey, fromInclusive, toKey, toInclusive);
    }

    @Override
    public final NavigableMap<K, V> headMap(K toKey, boolean inclusive) {
        return this.delegateMap().headMap(toKey, inclusive);
    }

    @Override
    public final NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) {
        return this.delegateMap().tailMap(fromKey, inclusive);
    }

    /**
     * Final, so delegate() and delegateMap() always yield the same map and no subclass can make
     * them differ.
     */
    @Override
    public final SortedMap<K, V> delegate() {
        return this.delegateMap();
    }

    public class NavigableEntryView extends MapSupport.KeySetView<K, V> {
        
        protected NavigableEntryView() {
            super(null);
        }
    }

    public class NavigableKeyView extends MapSupport.DescendingView<K, V> {
        
        @Override
        public final NavigableMap forward() {
            return null;
        }

        @Override
        public final Iterator entryIterator() {
            throw null;
        }
    }
}
