package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Hash map that iterates its entries in insertion order by linking the entries of the inherited
 * arrays into a doubly-linked list.
 */
@CollectionMarker
@NullnessMarker
@CompatMarker
class InsertionOrderHashMap<K, V> extends ArrayMap<K, V> {
  /**
   * Predecessor (top half) and successor (bottom half) of each entry, each stored as an entry
   * index plus one.
   */
  public transient long[] links;

  @Override
  public final void accessEntry(int entryIndex) {}

  /**
   * The links array is sized with the entry arrays so every entry index has a slot.
   */
  @Override
  public final int allocArrays() {
    int result = super.allocArrays();
    links = new long[result];
    return result;
  }

  @Override
  public final Map convertToDelegate() {
    Map delegate = super.convertToDelegate();
    // Once delegated to a LinkedHashMap, ordering lives there and the links are dropped.
    links = null;
    return delegate;
  }

  @Override
  public final LinkedHashMap createDelegate(int capacity) {
    // Access order false keeps insertion order, matching this map's own iteration.
    return new LinkedHashMap<>(capacity, 1f, false);
  }

  @Override
  public final void insertEntry(int entryIndex, int hash, int mask, Object key, Object value) {
    super.insertEntry(entryIndex, hash, mask, key, value);
    // Appends the new entry after the current tail, making it the new tail.
    link(tail, entryIndex);
    link(entryIndex, ENDPOINT);
  }

  @Override
  public final void removeEntry(int entryIndex, int entryIndexToRemove) {
    // Index of the last entry, which the superclass moves into the freed slot.
    int oldSize = size() - 1;
    super.removeEntry(entryIndex, entryIndexToRemove);

    // Unlinks the removed entry by joining its predecessor to its successor.
    link((int) (getLinks()[entryIndex] >>> 32) - 1, getSuccessor(entryIndex));
    if (entryIndex < oldSize) {
      // The last entry was moved into the freed slot; relink it there
      link((int) (getLinks()[oldSize] >>> 32) - 1, entryIndex);
      link(entryIndex, getSuccessor(oldSize));
    }
    // Clears the now unused last slot so stale links do not survive.
    getLinks()[oldSize] = 0L;
  }

  @Override
  public final void resizeEntries(int newCapacity) {
    super.resizeEntries(newCapacity);

    links = Arrays.copyOf(getLinks(), newCapacity);
  }

  @Override
  public final int getHead() {
    return head;
  }

  @Override
  public final int adjustAfterRemove(int indexBeforeRemove, int indexAfterRemove) {
    return (indexBeforeRemove >= size()) ? indexAfterRemove : indexBeforeRemove;
  }

  @Override
  public final int getSuccessor(int entryIndex) {
    // Low half holds successor plus one; e.g. successor 5 is stored as 6, and ENDPOINT decodes
    // back to -2.
    return (int) getLinks()[entryIndex] - 1;
  }

  public transient int head;
  public transient int tail;

  private static final int ENDPOINT = -2;

  @Override
  public final void init(int expectedSize) {
    super.init(expectedSize);
    head = ENDPOINT;
    tail = ENDPOINT;
  }

  @Override
  public final void clear() {
    if (isUninitialized()) {
      return;
    }
    head = ENDPOINT;
    tail = ENDPOINT;
    long[] links = this.links;
    if (links != null) {
      // Only the first size() slots can hold links, so only those are zeroed.
      Arrays.fill(links, 0, size(), 0L);
    }
    super.clear();
  }

  public InsertionOrderHashMap(int expectedSize) {
    super(expectedSize);
  }

  public final long[] getLinks() {
    long[] links = this.links;
    Objects.requireNonNull(links);
    return links;
  }

  /**
   * Sets the next entry for the given current entry, or to endpoints if the given entry index is
   * for an endpoint.
   */
  public final void link(int currentEntryIndex, int nextEntryIndex) {
    if (currentEntryIndex == ENDPOINT) {
      head = nextEntryIndex;
    } else {
      // Replaces the low half with next plus one and keeps the predecessor in the high half; e.g.
      // next 3 stores 4.
      getLinks()[currentEntryIndex] = getLinks()[currentEntryIndex] & ~0xffffffffL | nextEntryIndex + 1 & 0xffffffffL;
    }
    if (nextEntryIndex == ENDPOINT) {
      tail = currentEntryIndex;
    } else {
      // Replaces the high half with current plus one and keeps the successor in the low half.
      getLinks()[nextEntryIndex] = 0xffffffffL & getLinks()[nextEntryIndex] | (long) (currentEntryIndex + 1) << 32;
    }
  }
}
