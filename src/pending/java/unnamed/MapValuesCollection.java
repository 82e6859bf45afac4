/*
 * Set view backed by an Owner.MapView that it returns from map() for the inherited MapBackedSet
 * logic. removeAll and retainAll first pass their argument to Checks.checkNotNull.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

class MapValuesCollection extends MapViews.MapBackedSet<Object, Collection<Object>> {
    public final Owner.MapView map;

    public MapValuesCollection(Owner.MapView mapView) {
        this.map = mapView;
    }

    @Override
    public final Map map() {
        return this.map;
    }

    @Override
    public final Iterator iterator() {
        throw null;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Checks.checkNotNull(collection);
        throw null;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Checks.checkNotNull(collection);
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }
}
