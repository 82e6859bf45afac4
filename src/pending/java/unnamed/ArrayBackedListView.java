package unnamed;

/**
 * Iterates the owning map's entries, reading each slot from the map's
 * current array on every call.
 */
class ArrayBackedListView extends CompactArrayMap<Object, Object>.EntryIterator<Object> {

  public final CompactArrayMap owner;

  public ArrayBackedListView(CompactArrayMap owner) {
    owner.super();
    this.owner = owner;
  }

  /**
   * Reads the owner's current array each time, so it reflects later changes; index must be within
   * bounds.
   */
  @Override public final Object output(int index) {
    Object absent = CompactArrayMap.ABSENT_MARKER;
    return owner.elementArray()[index];
  }
}
