/*
 * AbstractSequentialList subclass that holds a ListOwner and one element value and overrides only
 * listIterator and size.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

class WrappedSequentialList extends AbstractSequentialList<Object> {
    public final Object element;
    public final ListOwner owner;

    /**
     * Keeps both references as given, with no copying or null check.
     */
    public WrappedSequentialList(ListOwner listOwner, Object value) {
        super();
        this.owner = listOwner;
        this.element = value;
    }

    @Override
    public final ListIterator listIterator(int index) {
        this.owner.new EntryIterator();
        throw null;
    }

    @Override
    public final int size() {
        this.owner.getClass();
        throw null;
    }
}
