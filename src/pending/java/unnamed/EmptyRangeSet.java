/*
 * A DiscreteSortedSet of Comparable values whose head, tail and sub-set views are each built by
 * turning the requested bounds into a ValueRange and passing it to intersect, with each inclusive
 * flag mapped through BoundKind.forBoolean. Iteration runs forward from first() with a
 * StepUpIterator or backward from last() with a StepDownIterator, and iterator and
 * descendingIterator delegate to these two.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

@ElementTypesAreNonnull
@MarkerAnnotation9
final class EmptyRangeSet<C extends Comparable> extends DiscreteSortedSet<C> {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    @Override
    public final DiscreteSortedSet headSetImpl(Comparable toElement, boolean inclusive) {
        // Example: a head set up to 5 inclusive becomes intersect(upTo(5, forBoolean(true))).
        return intersect(ValueRange.upTo(toElement, BoundKind.forBoolean(inclusive)));
    }

    @Override
    public final ValueRange range() {
        throw null;
    }

    @Override
    public final DiscreteSortedSet subSetImpl(Comparable fromElement, boolean fromInclusive, Comparable toElement, boolean toInclusive) {
        // An open range between equal endpoints holds nothing.
        if (fromElement.compareTo(toElement) == 0 && !fromInclusive && !toInclusive) {
            // For example, bounds (4, false, 4, false) land here, while (4, true, 4, false) do
            // not, because one side is closed.
            return new EmptyDiscreteSet<>(DiscreteDomains.DEFAULT);
        }
        return intersect(ValueRange.between(fromElement, BoundKind.forBoolean(fromInclusive), toElement, BoundKind.forBoolean(toInclusive)));
    }

    @Override
    public final DiscreteSortedSet tailSetImpl(Comparable fromElement, boolean inclusive) {
        return intersect(ValueRange.downTo(fromElement, BoundKind.forBoolean(inclusive)));
    }

    @Override
    public final Comparable first() {
        throw null;
    }

    public final DiscreteSortedSet intersect(ValueRange range) {
        throw null;
    }

    @Override
    public final Comparable last() {
        throw null;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is reported as absent instead of being cast.
        if (obj == null) {
            return false;
        }
        // A value that is not Comparable fails the cast and is reported as absent.
        try {
            Comparable value = (Comparable) obj;
        } catch (ClassCastException e) {
            return false;
        }
        throw null;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return CollectionHelpers.containsAllOf(this, collection);
    }

    @Override
    public final Iterator descendingIterator() {
        // Descending order reuses reverseIterator, which walks down from last().
        return reverseIterator();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true before any type check.
        if (obj == this) {
            return true;
        }
        if (obj instanceof EmptyRangeSet) {
            throw null;
        }
        // Objects of other types fall back to the superclass comparison.
        return super.equals(obj);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator forwardIterator() {
        return new StepUpIterator(this, first());
    }

    @Override
    public final int hashCode() {
        return SetHelpers.hashCodeOf(this);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return forwardIterator();
    }

    @Override
    public final ReadOnlyList createAsList() {
        throw null;
    }

    @Override
    public final int size() {
        first();
        last();
        throw null;
    }

    @Override
    public final ReadOnlyIterator reverseIterator() {
        return new StepDownIterator(this, last());
    }

    protected EmptyRangeSet() {
        super(null);
    }

    /**
     * A field-free Serializable nested type carrying the ServerOnly and JvmOnly markers.
     */
    @ServerOnly
    @JvmOnly
    public static final class SerializedForm<C extends Comparable> implements Serializable {
    }
}
