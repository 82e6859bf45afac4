/*
 * Defines an iterator whose computeNext throws NullPointerException on every call, through throw
 * null.
 */
package unnamed;

class NullValueProvider extends EndableLookaheadIterator<Object> {

  @Override
  public final Object computeNext() {
    throw null;
  }
}
