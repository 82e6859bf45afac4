/*
 * Table whose column map is sorted: d() returns sortedColumnMap, so implementations only need to
 * supply that method.
 */
package unnamed;

import java.util.Map;
import java.util.SortedMap;

@EnumAnno
@ElementMarker
public interface SortedTable<R, C, V> extends vk9<R, C, V> {
  @Override
  default Map d() {
    return sortedColumnMap();
  }

  SortedMap sortedColumnMap();
}
