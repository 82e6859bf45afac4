/*
 * Builds a KeyValueEntry from each key and value; backingMap.super() binds the inner Output
 * superclass to that map.
 */
package unnamed;

import java.util.Map;

class EntryFactory extends BackingMap<Object, Object>.Output<Map.Entry<Object, Object>> {
  public EntryFactory(BackingMap backingMap) {
    backingMap.super();
  }

  @Override
  public final Map.Entry<Object, Object> output(Object key, Object value) {
    return new KeyValueEntry<>(key, value);
  }
}
