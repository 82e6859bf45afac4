/*
 * Sorted-set multimap whose value collections are TreeSets with natural ordering, so the values
 * under each key stay sorted and duplicates are dropped. Most view methods delegate to
 * SortedSetMultimapBase and cast the result to NavigableSet or NavigableMap. size returns the
 * inherited totalSize field, and containsKey looks the key up in the inherited map.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;

@MarkerAnnotation9
@EnumAnno
public class TreeSetMultimap<K, V> extends SortedSetMultimapBase<K, V> {
    @Override
    public final Map createAsMap() {
        return buildAsMap();
    }

    @Override
    public final boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final Collection createCollection() {
        return createSortedSet();
    }

    @Override
    public final Collection createCollectionForKey(Object key) {
        // key.getClass() throws NullPointerException for a null key, so a null key is rejected
        // before a value set is created.
        key.getClass();
        return createCollection();
    }

    @Override
    public final Set keySet() {
        return (NavigableSet) super.sortedKeySet();
    }

    @Override
    public final Set createSet() {
        return createSortedSet();
    }

    @Override
    public final SortedSet get(Object key) {
        return (NavigableSet) super.get(key);
    }

    @Override
    public final Map navigableAsMap() {
        return (NavigableMap) super.sortedAsMap();
    }

    @Override
    public final int size() {
        return totalSize;
    }

    @Override
    public final SortedMap sortedAsMap() {
        return (NavigableMap) super.sortedAsMap();
    }

    @Override
    public final SortedSet sortedKeySet() {
        return (NavigableSet) super.sortedKeySet();
    }

    @Override
    public final SortedSet createSortedSet() {
        // A null comparator makes TreeSet use natural ordering. Values must therefore be
        // Comparable and non-null, or adding them throws.
        return new TreeSet((Comparator) null);
    }
}
