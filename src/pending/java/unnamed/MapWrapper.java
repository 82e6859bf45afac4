/*
 * Abstract MapBackedMultimap that passes its backing map straight to the superclass constructor.
 */
package unnamed;

import java.util.Map;

@ScopedDefaults
abstract class MapWrapper<K, V>
extends MapBackedMultimap<K, V> {
    public MapWrapper(Map map) {
        super(map);
    }
}
