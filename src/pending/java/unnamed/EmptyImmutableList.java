/*
 * A zero-length CompactImmutableList: size, arrayStart and arrayEnd all report zero, and EMPTY is
 * one shared instance over a new empty array.
 */
package unnamed;

import java.util.Objects;

final class EmptyImmutableList extends CompactImmutableList {
    public static final CompactImmutableList EMPTY = new EmptyImmutableList(new Object[0]);

    public final transient Object[] array;

    public EmptyImmutableList(Object[] objArr) {
        this.array = objArr;
    }

    @Override
    public final void copyInto(Object[] dst) {
        // Copies zero elements, so the contents of dst stay as they were.
        System.arraycopy(this.array, 0, dst, 0, 0);
    }

    @Override
    public final int arrayEnd() {
        return 0;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against a size of zero before the array is read.
        IndexChecks.checkElementIndex(i, 0);
        Object obj = this.array[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return 0;
    }
}
