/*
 * Set-shaped view backed by a ListOwner: iterator returns a new EntryIterator bound to that owner
 * instance, and remove hands the element to the owner's removeEntry, so the view keeps no elements
 * of its own.
 */
package unnamed;

import java.util.Iterator;

class CollectionView
  extends CollectionSupport.BaseSet<Object> {
  public final ListOwner source;

  public CollectionView(final ListOwner source) {
    this.source = source;
  }

  @Override
  public final boolean contains(
    final Object o) {
    throw null;
  }

  @Override
  public final Iterator iterator() {
    return this.source.new EntryIterator();
  }

  @Override
  public final boolean remove(
    final Object o) {
    this.source.removeEntry(o);
    throw null;
  }

  @Override
  public final int size() {
    throw null;
  }
}
