/*
 * Collection view backed by a t52. Its size comes from the entry set of aw(), its iterator from
 * av(), and d() exposes the backing map.
 */
package unnamed;

import java.util.Iterator;

class s52 extends gf6.d<Object> {
  public final t52 a;

  @Override
  public final ve6 d() {
    return this.a;
  }

  public s52(final t52 map) {
    super();
    this.a = map;
  }

  @Override
  public final int size() {
    // Size is read fresh on each call, so it follows changes to the backing map.
    return this.a.aw().entrySet().size();
  }

  @Override
  public final Iterator iterator() {
    return this.a.av();
  }
}
