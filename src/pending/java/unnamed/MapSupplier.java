/*
 * Supplies a new CapacityMap, built with the argument 8, each time createMap runs.
 */
package unnamed;

import java.util.Map;

class MapSupplier extends MapFactories.MapSource<Object> {
   @Override
   public final Map createMap() {
      return new CapacityMap<>(8);
   }

   public MapSupplier() {
   }
}
