/*
 * Declares a map in which one key can hold several values. Entries are added and removed as key
 * and value pairs, get and removeAll act on all values of one key, and keySet, values, entries and
 * asMap expose the contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

@PortableApi
@NonNullDefaults
@StableApi
public interface MultiValueMap<K, V> {
  int size();

  boolean isEmpty();

  boolean containsKey(Object key);

  boolean containsValue(Object value);

  boolean containsEntry(Object key, Object value);

  boolean put(Object key, Object value);

  boolean remove(Object key, Object value);

  @Override
  boolean equals(Object obj);

  @Override
  int hashCode();

  Collection values();

  Set keySet();

  Collection entries();

  Collection get(Object key);

  Collection removeAll(Object key);

  void clear();

  Map asMap();
}
