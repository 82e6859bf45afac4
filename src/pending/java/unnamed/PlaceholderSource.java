/*
 * Package-private EndableLookaheadIterator of Object that defines its own computeNext.
 */
package unnamed;

class PlaceholderSource extends EndableLookaheadIterator<Object> {
  @Override
  public final Object computeNext() {
    throw null;
  }
}
