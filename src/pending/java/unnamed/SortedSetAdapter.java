/*
 * Wraps a sorted set so that add and addAll always throw UnsupportedOperationException. Each as...
 * method and delegate() return the wrapped set object itself. headSet, subSet and tailSet wrap the
 * range the superclass returns in a new adapter, so additions are also rejected on range views
 * taken from it.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

class SortedSetAdapter extends DelegatingSortedSet<Object> {
    public final SortedSet delegateSet;

    public SortedSetAdapter(SortedSet sortedSet) {
        super(0);
        this.delegateSet = sortedSet;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Collection asCollection() {
        return this.delegateSet;
    }

    @Override
    public final Set asSet() {
        return this.delegateSet;
    }

    @Override
    public final SortedSet asSortedSet() {
        return this.delegateSet;
    }

    @Override
    public final Object delegate() {
        return this.delegateSet;
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new SortedSetAdapter(super.headSet(toElement));
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new SortedSetAdapter(super.subSet(fromElement, toElement));
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new SortedSetAdapter(super.tailSet(fromElement));
    }
}
