/*
 * View over an Owner.Counts whose d method returns that backing object. iterator and size call
 * getClass on the backing reference, so a null one fails there, and then throw. removeAll and
 * retainAll pass their argument to CollectionSupport.requireNonNull before throwing.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

class MapKeysView extends gf6.d<Object> {
    public final Owner.Counts backingMap;

    public MapKeysView(Owner.Counts counts) {
        this.backingMap = counts;
    }

    @Override
    public final ve6 d() {
        return this.backingMap;
    }

    @Override
    public final Iterator<Object> iterator() {
        this.backingMap.getClass();
        throw null;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        CollectionSupport.requireNonNull(collection);
        throw null;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        CollectionSupport.requireNonNull(collection);
        throw null;
    }

    @Override
    public final int size() {
        this.backingMap.getClass();
        throw null;
    }
}
