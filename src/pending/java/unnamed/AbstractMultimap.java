/*
 * Skeleton for a multimap where each key holds a collection of values. Subclasses supply four
 * views through the create methods and an entry iterator; this class builds each view on first
 * request and caches it. Lookups, equality, hashing and text all go through the asMap view, and
 * put writes through the collection returned by get. The inner classes adapt a BackingMap or this
 * multimap into value, entry and entry-set collections.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@Immutable
@ImmutableMarker
abstract class AbstractMultimap<K, V> implements MultiValueMap<K, V> {
  /**
   * View caches, each filled by its create method on first access and returned as the same object
   * afterwards. They are transient, so Java serialization skips them and they are rebuilt on
   * demand.
   */
  public transient Collection entries;
  public transient Set keys;
  public transient Collection valuesView;
  public transient Map asMap;

  public AbstractMultimap() {
  }

  @Override
  public Map asMap() {
    Map result = this.asMap;
    if (result == null)
      this.asMap = (result = createAsMap());
    return result;
  }

  @Override
  public boolean containsEntry(Object key, Object value) {
    // A key missing from asMap gives null, so an absent key reports false rather than throwing.
    Collection collection = (Collection) asMap().get(key);
    boolean result = (collection != null && collection.contains(value));
    return result;
  }

  @Override
  public Collection entries() {
    Collection result = this.entries;
    if (result == null)
      this.entries = (result = this.createEntries());
    return result;
  }

  public abstract Map createAsMap();

  @Override
  public boolean containsValue(Object value) {
    // Scans each key's collection in turn, so cost grows with the total number of stored values
    // and stops at the first hit.
    for (Collection collection : (Collection<Collection>) asMap().values()) {
      if (collection.contains(value))
        return true;
    }
    return false;
  }

  public abstract Collection createEntries();

  public abstract Set createKeySet();

  @Override
  public boolean equals(Object object) {
    // Any MultiValueMap whose asMap view is equal counts as equal, whatever its concrete class.
    if (object == this)
      return true;
    if (object instanceof MultiValueMap) {
      MultiValueMap multimap = (MultiValueMap) object;
      return asMap().equals(multimap.asMap());
    }
    return false;
  }

  public abstract Collection createValues();

  public abstract Iterator entryIterator();

  /**
   * Hashing the same asMap view that equals compares keeps equal multimaps with equal hash codes.
   */
  @Override
  public int hashCode() {
    return asMap().hashCode();
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public Set keySet() {
    Set result = this.keys;
    if (result == null) {
      result = createKeySet();
      this.keys = result;
    }
    return result;
  }

  @Override
  public boolean put(Object object1, Object object2) {
    // The result is whatever the key's collection returns from add. For example, adding a
    // duplicate to a set-backed collection returns false.
    return get(object1).add(object2);
  }

  @Override
  public boolean remove(Object object, Object object1) {
    // Removes one value from one key's collection. An absent key returns false without creating
    // anything.
    Collection collections = (Collection) asMap().get(object);
    return collections != null && collections.remove(object1);
  }

  @Override
  public String toString() {
    return asMap().toString();
  }

  @Override
  public Collection values() {
    Collection result = valuesView;
    if (result == null) {
      valuesView = (result = this.createValues());
    }
    return result;
  }

  public AbstractMultimap(int i) {
  }

  /**
   * Value view that delegates contains, iteration, size and clear to the BackingMap. Clearing this
   * view empties the whole backing map, not just the values.
   */
  public class ValueCollection extends AbstractCollection<V>{

    public final BackingMap backingMap;

    @Override
    public final void clear() {
      backingMap.clear();
    }

    @Override
    public final boolean contains(Object object) {
      return backingMap.containsValue(object);
    }

    @Override
    public final Iterator iterator() {
      return backingMap.valueIterator();
    }

    public ValueCollection(final BackingMap backingMap)
    {
      super();
      this.backingMap = backingMap;
    }

    @Override
    public final int size() {
      return backingMap.size();
    }
  }

  /**
   * Entry view bound to the enclosing multimap, iterating through its entryIterator.
   */
  public class EntryCollection extends MultimapViews.Entries<K, V> {
    @Override
    public final MultiValueMap multimap() {
      return AbstractMultimap.this;
    }

    @Override
    public final Iterator iterator() {
      return AbstractMultimap.this.entryIterator();
    }

  }

  /**
   * Adds Set equality and hashing to the entry view through SetHelpers, so it compares like any
   * Set of entries.
   */
  public class EntrySetView extends AbstractMultimap<K, V>.EntryCollection implements Set<Map.Entry<K, V>> {

    @Override
    public final boolean equals(Object obj) {
      return SetHelpers.equalsImpl(this, obj);
    }

    @Override
    public final int hashCode() {
      return SetHelpers.hashCodeImpl(this);
    }
  }


}
