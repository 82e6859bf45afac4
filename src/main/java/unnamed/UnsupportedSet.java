/*
 * Abstract set whose contains, iterator and size methods each throw a NullPointerException when
 * called, so it exposes no elements.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

class UnsupportedSet extends AbstractSet<Object> {
  @Override
  public final boolean contains(Object target) {
    throw null;
  }

  @Override
  public final Iterator<Object> iterator() {
    throw null;
  }

  @Override
  public final int size() {
    throw null;
  }
}
