/*
 * Iterator over map entries that wraps each delegate entry in t39. It reports removals to the
 * owning p39.g.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

class s39 implements Iterator {
  @Override
  public final void remove() {
    // The delegate removes first, so the owner's c() runs after the entry is gone.
    this.a.remove();
    this.b.c();
  }

  @Override
  public final boolean hasNext() {
    return this.a.hasNext();
  }

  public s39(final p39.g owner, final Iterator delegate) {
    this.a = delegate;
    this.b = owner;
  }

  @Override
  public final Object next() {
    final Map.Entry entry = (Map.Entry) this.a.next();
    return new t39(entry);
  }

  public final Iterator a;
  public final p39.g b;
}
