/*
 * Read-only list view that pairs source.map.keys.items and source.map.values by index; size
 * follows the values list.
 */
package unnamed;

import java.util.AbstractMap;

class EntryListView extends IndexedListBase {

    public final EntrySetSource source;

    public EntryListView(EntrySetSource source) {
        this.source = source;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // Builds a new immutable entry on each call, so callers cannot change the map through the
        // returned entry.
        return new AbstractMap.SimpleImmutableEntry<>(this.source.map.keys.items.get(index), this.source.map.values.get(index));
    }

    @Override
    public final int size() {
        return this.source.map.values.size();
    }
}
