/*
 * Interface for a map keyed by Comparable values, exposing its contents through asMap.
 */
package unnamed;

import java.util.Map;

@InterfaceMarker
@EnumAnno
@CheckedAnno
public interface ComparableKeyMap<K extends Comparable, V> {

    Map asMap();
    
}
