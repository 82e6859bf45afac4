/*
 * Wraps a RangeValueMap sub-range map view as a collection of RangeValueHolder keys, with that
 * view as its only state. d hands the view back to the base class. size, isEmpty and iterator each
 * start from the view's entry iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

class KeySetAdapter extends qp5.f<RangeValueHolder<Comparable>, Object> {

    public final RangeValueMap.SubRangeView.AsMapView backingMap;

    public KeySetAdapter(RangeValueMap.SubRangeView.AsMapView backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final Map d() {
        return this.backingMap;
    }

    @Override
    public final boolean isEmpty() {
        this.backingMap.entryIterator();
        throw null;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator<RangeValueHolder<Comparable>> iterator() {
        this.backingMap.entryIterator();
        throw null;
    }

    // Removes every entry whose key is not contained in the given collection.
    @Override // java.util.Collection
    public final boolean retainAll(Collection<?> c) {
        // Negating the membership test turns retention into removal: the view drops exactly the
        // entries the condition matches.
        Condition condition = Conditions.not(Conditions.memberOf(c));
        RangeValueMap.SubRangeView.AsMapView.removeEntriesIf(this.backingMap, condition);
        throw null;
    }

    @Override
    public final int size() {
        this.backingMap.entryIterator();
        throw null;
    }
}
