/*
 * Key-set view over a sub-range map's map view, routing removals through the owning view.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

class FilteredKeySet extends MapViews.KeySetView<Bounds<Comparable>, Object> {
    public final RangeMapImpl.SubRangeMap.AsMapView owner;

    public FilteredKeySet(RangeMapImpl.SubRangeMap.AsMapView owner, Map map) {
      super(map);
      this.owner = owner;
    }

    /**
     * Looks the key up in the owning view and returns false whatever that lookup finds.
     */
    @Override
    public final boolean remove(Object key) {
      this.owner.get(key);
      return false;
    }

    /**
     * Builds a predicate matching entries whose key is not in the collection, then removes those
     * entries from the owner.
     */
    @Override
    public final boolean retainAll(Collection collection) {
      Predicate2 predicate = PredicateUtils.compose(PredicateUtils.negate(PredicateUtils.memberOf(collection)), MapViews.EntryPart.KEY);
      RangeMapImpl.SubRangeMap.AsMapView.removeMatching(this.owner, predicate);
      throw null;
    }
}
