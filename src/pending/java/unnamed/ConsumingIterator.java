/*
 * Read-only iterator type whose toString reports a fixed Iterators.consumingIterator label.
 */
package unnamed;

class ConsumingIterator extends ReadOnlyIterator<Object> {
  @Override
  public final boolean hasNext() {
    throw null;
  }

  @Override
  public final Object next() {
    throw null;
  }

  @Override
  public final String toString() {
    return "Iterators.consumingIterator(...)";
  }
}
