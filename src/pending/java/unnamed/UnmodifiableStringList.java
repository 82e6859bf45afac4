/*
 * Read-only List view of a RawStringList. get casts each element to String, while getRaw and
 * getUnderlyingElements expose the delegate's raw elements, the latter wrapped as unmodifiable.
 * Iterators wrap the delegate's iterators and size comes from the delegate. add, set and remove
 * keep AbstractList's default of throwing UnsupportedOperationException, and addListener throws it
 * explicitly.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableStringList extends AbstractList implements ElementView, RandomAccess {
    public final RawStringList delegate;

    public UnmodifiableStringList(RawStringList rawStringList) {
        this.delegate = rawStringList;
    }

    @Override
    public final String get(int i) {
        return (String) this.delegate.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.elements.get(i);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(this.delegate.elements);
    }

    @Override
    public final ElementView getUnmodifiableView() {
        // The view is already unmodifiable, so it returns itself rather than a new wrapper.
        return this;
    }

    @Override
    public final Iterator iterator() {
        StringIterator iterator = new StringIterator();
        iterator.delegate = this.delegate.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIteratorDelegate listIterator = new StringListIteratorDelegate();
        listIterator.delegate = this.delegate.listIterator(i);
        return listIterator;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void addListener(ByteString byteString) {
        throw new UnsupportedOperationException();
    }
}
