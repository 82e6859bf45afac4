/*
 * Immutable set over an EnumSet. Queries go straight to the wrapped set, and iteration goes
 * through Iterators3.unmodifiable. containsAll and equals unwrap another EnumSetWrapper so that
 * two EnumSets are compared directly. The hash code is computed lazily and cached in a transient
 * field.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

@MarkerAnnotation9
@EnumAnno
final class EnumSetWrapper<E extends Enum<E>> extends ImmutableSetBase<E> {
    public static final int EMPTY_FLAG = 0;
    /**
     * Zero means the hash is not yet computed. A set whose hash is itself 0, such as an empty set,
     * is therefore recomputed on every call.
     */
    public transient int cachedHash;
    /**
     * Stored by the constructor without copying, so later changes made through the original
     * EnumSet show up in this wrapper.
     */
    public final transient EnumSet set;

    @ElementTypesAreNonnull
    public static class SerializedForm<E extends Enum<E>> implements Serializable {
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    public EnumSetWrapper(EnumSet enumSet) {
        this.set = enumSet;
    }

    @Override
    public final r9a uniqueIterator() {
        // iterator() returns this same wrapped iterator, so both paths traverse the set in
        // EnumSet's ordinal order.
        return Iterators3.unmodifiable(this.set.iterator());
    }

    @Override
    public final Iterator iterator() {
        return uniqueIterator();
    }

    @Override
    public final boolean isEnumBacked() {
        return true;
    }

    @Override
    public final int size() {
        return this.set.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public final boolean contains(Object o) {
        return this.set.contains(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // When the argument is another wrapper, its raw EnumSet is used, so EnumSet's own
        // containsAll handles the comparison.
        if (collection instanceof EnumSetWrapper) {
            collection = ((EnumSetWrapper) collection).set;
        }
        return this.set.containsAll(collection);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Unwrapping means two wrappers over equal EnumSets are equal, and a wrapper also equals a
        // plain Set with the same elements.
        if (o instanceof EnumSetWrapper) {
            o = ((EnumSetWrapper) o).set;
        }
        return this.set.equals(o);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        // For example, a first call on a non-empty set stores its EnumSet hash, and later calls
        // return it without rehashing.
        if (i != 0) {
            return i;
        }
        i = this.set.hashCode();
        this.cachedHash = i;
        return i;
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }
}
