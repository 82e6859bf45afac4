/*
 * Map supplier whose createMap returns a new, empty TreeMap on every call, so callers never share
 * a map.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

class SortedMapFactory extends MapBuilders.MapSupplierBase<Object> {
  /**
   * All maps made here sort their keys by DefaultOrdering.INSTANCE.
   */
  public final Comparator comparator = DefaultOrdering.INSTANCE;

  public SortedMapFactory() {}

  @Override
  public final Map createMap() {
    return new TreeMap<>(comparator);
  }
}
