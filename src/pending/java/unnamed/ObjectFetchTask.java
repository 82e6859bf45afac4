/*
 * Subclass of EndableLookaheadIterator that produces FetchResult<Object> elements through
 * computeNext.
 */
package unnamed;

class ObjectFetchTask
  extends EndableLookaheadIterator<FetchResult<Object>> {

  @Override
  public final FetchResult<Object> computeNext() {
    throw null;
  }
}
