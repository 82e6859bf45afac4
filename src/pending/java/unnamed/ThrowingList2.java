/*
 * Fixed-size list that reports itself as view-only, where size throws and get fails through size
 * first.
 */
package unnamed;

class ThrowingList2 extends FixedSizeList<Object> {
  @Override
  public final Object get(int index) {
    size();
    throw null;
  }

  @Override
  public final int size() {
    throw null;
  }
  
  @Override
  public final boolean isViewOnly() {
    return true;
  }
}
