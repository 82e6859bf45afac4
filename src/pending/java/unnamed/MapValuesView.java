/*
 * Values view over an owner's asMap, where each value is a collection of a key's values.
 */
package unnamed;

import java.util.Collection;

class MapValuesView extends MapViews.Values<Object, Collection<Object>> {

  public final Owner.AsMap owner;

  @Override
  public final boolean remove(Object obj) {
    boolean removed = false;
    if (obj instanceof Collection) {
      throw null;
    }
    return removed;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    // Builds a test of whether an entry's value is in the given collection; retainAll negates the
    // same test.
    PredicateHelpers.compose(PredicateHelpers.in(collection), MapViews.EntryFunction.VALUE);
    throw null;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    PredicateHelpers.compose(PredicateHelpers.not(PredicateHelpers.in(collection)), MapViews.EntryFunction.VALUE);
    throw null;
  }

  public MapValuesView(final Owner.AsMap owner) {
    super(owner);
    this.owner = owner;
  }

}
