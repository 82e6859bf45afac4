/*
 * A multiset view over Object in which every method throws rather than returning a result.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

class AbstractMultisetView extends MultisetViews.MultisetView<Object> {
  @Override
  public final Iterator elementIterator() {
    throw null;
  }

  @Override
  public final int count(Object element) {
    throw null;
  }

  @Override
  public final Set elementSet() {throw null;}

  /**
   * Throws an AssertionError, so any call to this method is treated as impossible.
   */
  @Override
  public final Iterator entryIterator() {
    throw new AssertionError("should never be called");
  }

}
