/*
 * Read-only view of a sorted multiset: queries pass straight to the wrapped multiset, range views
 * are wrapped again so they stay read-only, and the poll methods throw
 * UnsupportedOperationException. The descending view is built on first request and cached in both
 * directions.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;

@EnumAnno
@MarkerAnnotation9
final class UnmodifiableSortedMultiset<E> extends Multisets.UnmodifiableMultiset<E> implements SortedMultiset<E> {
    /**
     * Transient cache pairing this view with its reverse: a.descendingMultiset() builds b and sets
     * b's cache to a, so b.descendingMultiset() returns a without building anything.
     */
    public transient UnmodifiableSortedMultiset descendingView;

    @Override
    public final NavigableSet elementSet() {
        // The cast needs the parent's element set to be a NavigableSet, such as the one
        // unmodifiableElementSet builds.
        return (NavigableSet) super.elementSet();
    }

    @Override
    public final SortedMultiset subMultiset(Object lower, DoorState lowerBoundType, Object upper, DoorState upperBoundType) {
        SortedMultiset multiset = ((SortedMultiset) this.wrapped).subMultiset(lower, lowerBoundType, upper, upperBoundType);
        // requireNonNull rejects a null range view at once instead of wrapping it; the head and
        // tail views below follow the same path.
        return new UnmodifiableSortedMultiset<>(Objects.requireNonNull(multiset));
    }

    @Override
    public final SortedMultiset descendingMultiset() {
        UnmodifiableSortedMultiset descending = this.descendingView;
        if (descending != null) {
            return descending;
        }
        UnmodifiableSortedMultiset created = new UnmodifiableSortedMultiset<>(((SortedMultiset) this.wrapped).descendingMultiset());
        created.descendingView = this;
        this.descendingView = created;
        return created;
    }

    @Override
    public final Object delegate() {
        return (SortedMultiset) this.wrapped;
    }

    @Override
    public final Multiset.Entry firstEntry() {
        return ((SortedMultiset) this.wrapped).firstEntry();
    }

    @Override
    public final Multiset.Entry lastEntry() {
        return ((SortedMultiset) this.wrapped).lastEntry();
    }

    @Override
    public final Multiset.Entry pollFirstEntry() {
        // Polling would remove an entry, so both poll methods refuse.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Multiset.Entry pollLastEntry() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedMultiset tailMultiset(Object lower, DoorState boundType) {
        SortedMultiset multiset = ((SortedMultiset) this.wrapped).tailMultiset(lower, boundType);
        return new UnmodifiableSortedMultiset<>(Objects.requireNonNull(multiset));
    }

    @Override
    public final Collection asCollection() {
        // Returns the wrapped multiset itself rather than this view.
        return (SortedMultiset) this.wrapped;
    }

    @Override
    public final Multiset asMultiset() {
        return (SortedMultiset) this.wrapped;
    }

    @Override
    public final SortedMultiset headMultiset(Object upper, DoorState boundType) {
        SortedMultiset multiset = ((SortedMultiset) this.wrapped).headMultiset(upper, boundType);
        return new UnmodifiableSortedMultiset<>(Objects.requireNonNull(multiset));
    }

    @Override
    public final Set unmodifiableElementSet() {
        // Wraps the wrapped multiset's element set in a read-only navigable set.
        return SetViews.unmodifiableNavigableSet(((SortedMultiset) this.wrapped).elementSet());
    }

    @Override
    public final Comparator comparator() {
        return ((SortedMultiset) this.wrapped).comparator();
    }

    public UnmodifiableSortedMultiset(SortedMultiset multiset) {
        super(multiset);
    }
}
