/*
 * Insertion-ordered form of the compact array-backed hash set. Beside the base class's entry
 * arrays it keeps parallel prev and next arrays that form a doubly linked list over entry indexes,
 * with firstEntry and lastEntry as its ends. Inserts append to the tail. Removal moves the last
 * entry into the freed slot, so the neighbours of both slots are relinked. Resizing copies the
 * link arrays and clear zeroes them. Iteration starts at firstEntryIndex and follows getSuccessor.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Objects;

@EnumAnno @CheckedAnno class CompactLinkedHashSet<E> extends CompactHashSetBase<E> {
    public transient int[] next;
    public transient int[] prev;
    public transient int firstEntry;
    public transient int lastEntry;

    public CompactLinkedHashSet(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public final Object[] toArray() {
        Object[] array = new Object[size()];
        CollectionArrays.fillArray(this, array);
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArrayImpl(this, array);
    }

    @Override
    public final int adjustAfterRemove(int index, int removedIndex) {
        // After a removal the entry from the old last slot sits at removedIndex, so an index now
        // at or past size() continues there; e.g. with size() now 3, index 3 becomes removedIndex.
        if (index >= size()) {
            return removedIndex;
        }
        return index;
    }

    @Override
    public final int allocArrays() {
        int capacity = super.allocArrays();
        this.prev = new int[capacity];
        this.next = new int[capacity];
        return capacity;
    }

    @Override
    public final LinkedHashSet convertToLinkedHashSet() {
        LinkedHashSet set = super.convertToLinkedHashSet();
        this.prev = null;
        this.next = null;
        return set;
    }

    @Override
    public final void clear() {
        // Before the arrays are allocated there is nothing to reset.
        if (!needsAllocArrays()) {
            this.firstEntry = -2;
            this.lastEntry = -2;
            int[] prevArray = this.prev;
            if (!(prevArray == null || this.next == null)) {
                // Zeroing happens before super.clear because size() still counts the used slots
                // here.
                Arrays.fill(prevArray, 0, size(), 0);
                Arrays.fill(this.next, 0, size(), 0);
            }
            super.clear();
        }
    }

    @Override
    public final int firstEntryIndex() {
        return this.firstEntry;
    }

    @Override
    public final int getSuccessor(int entry) {
        int[] nextArray = this.next;
        Objects.requireNonNull(nextArray);
        // Links are stored plus one: a tail stores -2+1 = -1, so this returns -2, the end marker.
        return nextArray[entry] - 1;
    }

    @Override
    public final void init(int expectedSize) {
        super.init(expectedSize);
        this.firstEntry = -2;
        this.lastEntry = -2;
    }

    @Override
    public final void insertEntry(int entry, int hash, int mask, Object element) {
        super.insertEntry(entry, hash, mask, element);
        // Appends at the tail. In an empty set lastEntry is -2, so the first link makes entry the
        // head, and the second link makes it the new lastEntry.
        link(this.lastEntry, entry);
        link(entry, -2);
    }

    @Override
    public final void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = size() - 1;
        super.moveLastEntry(dstIndex, mask);
        int[] prevArray = this.prev;
        Objects.requireNonNull(prevArray);
        // Unlinks the removed entry at dstIndex by joining its predecessor to its successor; a
        // stored prev of -1 yields -2, which makes the successor the new head.
        link(prevArray[dstIndex] - 1, getSuccessor(dstIndex));
        // When the removed slot is not the last one, the entry moved from srcIndex takes over
        // srcIndex's neighbours at dstIndex.
        if (dstIndex < srcIndex) {
            int[] movedPrev = this.prev;
            Objects.requireNonNull(movedPrev);
            link(movedPrev[srcIndex] - 1, dstIndex);
            link(dstIndex, getSuccessor(srcIndex));
        }
        int[] clearedPrev = this.prev;
        Objects.requireNonNull(clearedPrev);
        // The vacated last slot goes back to 0, the unused marker.
        clearedPrev[srcIndex] = 0;
        int[] clearedNext = this.next;
        Objects.requireNonNull(clearedNext);
        clearedNext[srcIndex] = 0;
    }

    // Links are stored offset by one so that 0 marks an unused slot; -2 means no entry.
    public final void link(int pred, int succ) {
        // pred -2 makes succ the head and succ -2 makes pred the tail; e.g. link(3, -2) stores
        // next[3] = -1 and sets lastEntry to 3.
        if (pred == -2) {
            this.firstEntry = succ;
        } else {
            int[] nextArray = this.next;
            Objects.requireNonNull(nextArray);
            nextArray[pred] = succ + 1;
        }
        if (succ == -2) {
            this.lastEntry = pred;
        } else {
            int[] prevArray = this.prev;
            Objects.requireNonNull(prevArray);
            prevArray[succ] = pred + 1;
        }
    }

    @Override
    public final void resizeEntries(int newCapacity) {
        super.resizeEntries(newCapacity);
        int[] prevArray = this.prev;
        Objects.requireNonNull(prevArray);
        // copyOf pads the new slots with 0, so they start out marked unused.
        this.prev = Arrays.copyOf(prevArray, newCapacity);
        int[] nextArray = this.next;
        Objects.requireNonNull(nextArray);
        this.next = Arrays.copyOf(nextArray, newCapacity);
    }
}
