/*
 * Base list that starts mutable. Once makeImmutable has run, each overridden mutator throws
 * UnsupportedOperationException. Every mutator runs checkModifiable before delegating to
 * AbstractList, so subclasses supply the real storage. equals and hashCode follow the List
 * contract, with an index-based path for RandomAccess lists.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class ModifiableList<E> extends AbstractList<E> implements xq4.k<E> {
    /**
     * Starts true. makeImmutable sets it to false, and isModifiable reports it.
     */
    public boolean modifiable;

    public ModifiableList() {
        this.modifiable = true;
    }

    public final void checkModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E e) {
        checkModifiable();
        // AbstractList.add(E) appends through add(size(), e), so the indexed add does the actual
        // insertion.
        return super.add(e);
    }

    @Override
    public void add(int i, E e) {
        checkModifiable();
        super.add(i, e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkModifiable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        checkModifiable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess fall back to AbstractList's iterator-based comparison instead
        // of indexed gets.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Elements are compared in order with equals, so [a, b] and [b, a] are not equal.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same formula as List.hashCode. For a single element x the result is 31 +
            // x.hashCode(), so equal lists hash alike.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public boolean isModifiable() {
        return this.modifiable;
    }

    @Override
    public final void makeImmutable() {
        this.modifiable = false;
    }

    @Override
    public boolean remove(Object obj) {
        checkModifiable();
        return super.remove(obj);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        checkModifiable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        checkModifiable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int i, E e) {
        checkModifiable();
        return (E) super.set(i, e);
    }

    @Override
    public E remove(int i) {
        checkModifiable();
        return (E) super.remove(i);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        checkModifiable();
        return super.addAll(i, collection);
    }
}
