/*
 * Provides an immutable set that is always empty: size, hash code and array bounds are zero, and
 * contains returns false. Iteration goes through an empty list that is cached in asList on first
 * use. EMPTY uses the one shared zero-length array as both its element and table storage.
 */
package unnamed;

import java.util.Iterator;

final class EmptyImmutableList2 extends ImmutableSetBase {
    public static final EmptyImmutableList2 EMPTY;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public final transient Object[] elements;
    public final transient Object[] table;

    static {
        Object[] objArr = EMPTY_ARRAY;
        EMPTY = new EmptyImmutableList2(objArr, objArr);
    }

    public EmptyImmutableList2(Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.table = objArr2;
    }

    @Override
    public final void copyIntoArray(Object[] objArr) {
        // Copies zero elements, so the target array is left unchanged.
        System.arraycopy(this.elements, 0, objArr, 0, 0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            int length = this.table.length;
        }
        return false;
    }

    @Override
    public final void checkConsistency() {
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return 0;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        // The first call stores the shared empty list in asList; later calls reuse it, and the
        // iterator starts at index 0.
        ImmutableListBase list = this.asList;
        if (list == null) {
            IndexedIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            list = EmptyImmutableList.EMPTY;
            this.asList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        // Returns the same kind of iterator as listIterator, from the same cached list.
        ImmutableListBase list = this.asList;
        if (list == null) {
            IndexedIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            list = EmptyImmutableList.EMPTY;
            this.asList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return 0;
    }
}
