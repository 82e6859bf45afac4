/*
 * Sorted set with no elements that keeps the comparator passed to the yg1 base. Every query
 * answers as for an empty set: size is zero, contains is false, the iterators come from sx4.a.d
 * and toString gives "[]". first, last and al throw NoSuchElementException. Each range method
 * returns this same set, because any range of an empty set is empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

@hj2
@xz3
final class EmptyImmutableSortedSet<C extends Comparable> extends yg1 {

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final zj4 a() {
        v9a unused = zj4.b;
        return jz7.e;
    }

    @Override
    public final boolean contains(Object object) {
        return false;
    }

    @Override
    public final r9a g_3() {
        return sx4.a.d;
    }

    /**
     * Equal to any Set that is empty, whatever its ordering or comparator. A hashCode of 0 matches
     * this, since a set's hash is the sum of its element hashes and an empty set has none.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Set) {
            return ((Set) object).isEmpty();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final r9a t_3() {
        return sx4.a.d;
    }

    public EmptyImmutableSortedSet(Comparator comparator) {
        super(comparator);
    }

    @Override
    public final yg1 aa(Comparable comparable, boolean z) {
        return this;
    }

    @Override
    public final yg1 ad(Comparable lowerEndpoint, boolean lowerInclusive, Comparable upperEndpoint, boolean upperInclusive) {
        return this;
    }

    @Override
    public final yg1 ai(Comparable toElement, boolean inclusive) {
        return this;
    }

    @Override
    public final gl4 aa(Object obj, boolean bool) {
        // The cast makes an argument that is not Comparable fail with ClassCastException before
        // this is returned; a null argument passes.
        java.lang.Comparable<? super java.lang.Comparable> objCasted = (java.lang.Comparable)obj;
        return this;
    }

    @Override
    public final gl4 ad(Object obj, boolean objBool, Object obj1, boolean obj1Bool) {
        java.lang.Comparable<? super java.lang.Comparable> objCasted = (java.lang.Comparable)obj;
        java.lang.Comparable<? super java.lang.Comparable> obj1Casted = (java.lang.Comparable)obj1;
        return this;
    }

    @Override
    public final gl4 ai(Object obj, boolean objBool) {
        java.lang.Comparable<? super java.lang.Comparable> objCasted = (java.lang.Comparable)obj;
        return this;
    }

    @Override
    public final Object last() {
        throw new NoSuchElementException();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final gl4 s() {
        return gl4.v(n68.a);
    }

    @Override
    public final Iterator descendingIterator() {
        return sx4.a.d;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object first() {
        throw new NoSuchElementException();
    }

    @Override
    public final kt7 al() {
        throw new NoSuchElementException();
    }

    @Override
    public final Iterator iterator() {
        return sx4.a.d;
    }

    @Override
    public final String toString() {
        return "[]";
    }

    @a04
    @ux4
    public static final class SortedSetSerializedForm<C extends Comparable> implements Serializable {
    }
}
