package unnamed;

/**
 * Element type is fixed to Object; values come only from computeNext.
 */
class ObjectSupplier extends EndableLookaheadIterator<Object> {
  @Override
  public final Object computeNext() {
    throw null;
  }
}
