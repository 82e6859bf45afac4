/*
 * Walks a CompactMap's keys by index and fails fast when the map's modCount no longer matches what
 * this iterator expects. next remembers the index it returned so remove can delete that key.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

class MapIterator implements Iterator<Object> {

  public final CompactMap map;
  public int expectedModCount;
  public int nextIndex;
  public int lastReturned;

  public MapIterator(CompactMap map) {
    this.map = map;
    this.expectedModCount = map.modCount;
    this.nextIndex = map.firstEntryIndex();
    this.lastReturned = -1;
  }

  @Override
  public final boolean hasNext() {
    // Any negative index marks the end of iteration.
    return nextIndex >= 0;
  }

  @Override
  public final Object next() {
    CompactMap map = this.map;
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }

    if (!hasNext()) {
      throw new NoSuchElementException();
    }

    // Remembered so remove can find the key just returned.
    int nextIndex = this.lastReturned = this.nextIndex;
    Object result = map.keys()[nextIndex];
    this.nextIndex = map.successorIndex(this.nextIndex);
    return result;
  }

  @Override
  public final void remove() {
    CompactMap map = this.map;
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }

    // Throws unless next has run since the last remove, because lastReturned is reset to -1 after
    // each removal.
    CollectionPreconditions.checkRemove(lastReturned >= 0);
    expectedModCount += 32;

    int lastReturned = this.lastReturned;

    map.remove(map.keys()[lastReturned]);

    nextIndex = map.adjustAfterRemove(nextIndex, this.lastReturned);
    this.lastReturned = -1;
  }

}
