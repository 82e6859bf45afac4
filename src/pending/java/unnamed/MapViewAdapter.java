/*
 * Presents a MapViews.IteratorMap as an entry-set view: map returns the wrapped map, and iteration
 * uses its entryIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

class MapViewAdapter
extends MapViews.EntrySetView<Object, Object> {
    public final MapViews.IteratorMap map;

    public MapViewAdapter(MapViews.IteratorMap map) {
        super();
        this.map = map;
    }

    @Override
    public final Map map() {
        return this.map;
    }

    @Override
    public final Iterator iterator() {
        return this.map.entryIterator();
    }
}
