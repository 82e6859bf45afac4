/*
 * Every positional query is turned into a list index with Collections.binarySearch against the
 * held comparator. headIndex and tailIndex are the two index helpers; lower, floor, ceiling and
 * higher read one element at such an index, and the range views pass index pairs to subSetByIndex,
 * which wraps a sublist of the same list in a new set. No mutating method is ever called on the
 * list, so the sorted order given at construction must simply hold for the set's lifetime.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/** Sorted set backed by a sorted list; lookups use binary search with the set's comparator. */
@hj2
@ImmutableMarker
final class SortedListSet<E> extends BaseSortedSet<E> {
    /**
     * Shared empty instance ordered by NaturalComparator, built once in the static block.
     */
    public static final SortedListSet EMPTY;
    /**
     * Must be in comparator order, since every search and lockstep walk relies on it; being
     * transient, default Java serialization skips it.
     */
    public final transient FixedSizeList elements;

    static {
        ReadOnlyListIterator emptyIterator = FixedSizeList.EMPTY_ITERATOR;
        EMPTY = new SortedListSet(EmptyImmutableList3.EMPTY, NaturalComparator.INSTANCE);
    }

    /**
     * The list is taken as given, without sorting or checking.
     */
    public SortedListSet(FixedSizeList elements, Comparator comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public final FixedSizeList elementList() {
        return this.elements;
    }

    /**
     * Elements before obj, plus obj itself when z and present, as the index range from 0 to
     * headIndex.
     */
    @Override
    public final BaseSortedSet headRange(Object obj, boolean z) {
        return subSetByIndex(0, headIndex(obj, z));
    }

    /**
     * Narrows in two steps, so obj2 is searched within the already trimmed tail. If obj2 sorts
     * before obj, headIndex on a non-empty tail is 0 and the result is empty.
     */
    @Override
    public final BaseSortedSet subRange(Object obj, boolean z, Object obj2, boolean z2) {
        return tailRange(obj, z).headRange(obj2, z2);
    }

    @Override
    public final BaseSortedSet tailRange(Object obj, boolean z) {
        return subSetByIndex(tailIndex(obj, z), this.elements.size());
    }

    /**
     * Half-open range from i to i2. For a size-5 set, (0, 5) returns this unchanged, (3, 3) or (4,
     * 2) returns emptySet with the same comparator, and (1, 4) wraps elements 1 to 3 in a new set.
     */
    public final SortedListSet subSetByIndex(int i, int i2) {
        FixedSizeList fixedSizeList = this.elements;
        if (i != 0 || i2 != fixedSizeList.size()) {
            Comparator comparator = this.comparator;
            if (i >= i2) {
                return emptySet(comparator);
            }
            return new SortedListSet(fixedSizeList.subList(i, i2), comparator);
        }
        return this;
    }

    @Override
    public final Iterator descendingIterator() {
        return reverseIterator();
    }

    @Override
    public final E first() {
        if (!isEmpty()) {
            return (E) this.elements.get(0);
        }
        throw new NoSuchElementException();
    }

    // Index just past the head range ending at obj (inclusive when z).
    public final int headIndex(Object obj, boolean z) {
        // getClass makes a null bound throw NullPointerException before any search.
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        // With elements [10, 20, 30]: 20 is found at 1, giving 2 when inclusive or 1 when not. 25
        // is absent, binarySearch returns -3, and ~(-3) is 2, the insertion point, whichever z is.
        if (binarySearch >= 0) {
            if (z) {
                return binarySearch + 1;
            }
            return binarySearch;
        }
        return ~binarySearch;
    }

    @Override
    public final E higher(E e) {
        // Exclusive tailIndex lands on the first element strictly greater than e; reaching size
        // means none exists, reported as null.
        int tailIndex = tailIndex(e, false);
        FixedSizeList fixedSizeList = this.elements;
        if (tailIndex == fixedSizeList.size()) {
            return null;
        }
        return (E) fixedSizeList.get(tailIndex);
    }

    @Override
    public final E last() {
        if (!isEmpty()) {
            FixedSizeList fixedSizeList = this.elements;
            return (E) fixedSizeList.get(fixedSizeList.size() - 1);
        }
        throw new NoSuchElementException();
    }

    // Index where the tail range starting at obj begins (inclusive when z).
    public final int tailIndex(Object obj, boolean z) {
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        // Mirror of headIndex: a match is kept when inclusive and skipped when not. For [10, 20,
        // 30], 20 gives 1 inclusive or 2 exclusive, and 5 gives 0.
        if (binarySearch >= 0) {
            if (z) {
                return binarySearch;
            }
            return binarySearch + 1;
        }
        return ~binarySearch;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.elements.copyIntoArray(i, objArr);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public final E ceiling(E e) {
        // Inclusive, so an element equal to e is itself the answer.
        int tailIndex = tailIndex(e, true);
        FixedSizeList fixedSizeList = this.elements;
        if (tailIndex == fixedSizeList.size()) {
            return null;
        }
        return (E) fixedSizeList.get(tailIndex);
    }

    @Override
    public final boolean contains(Object obj) {
        // null and objects the comparator cannot handle report false instead of throwing.
        if (obj != null) {
            try {
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
                return false;
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        // A ve6 is replaced by its elementSet before the check.
        if (collection instanceof ve6) {
            collection = ((ve6) collection).elementSet();
        }
        // The merge walk needs the other collection to share this comparator and hold more than
        // one element; otherwise the inherited element-by-element check runs.
        if (ComparatorChecks.hasSameComparator(this.comparator, collection) && collection.size() > 1) {
            // Both sides are sorted by the same comparator, so walk them together.
            Iterator ascending = ascendingIterator();
            Iterator<?> others = collection.iterator();
            if (ascending.hasNext()) {
                // next is called without hasNext because size above 1 has been checked.
                Object next = others.next();
                Object current = ascending.next();
                while (true) {
                    try {
                        Comparator comparator = this.comparator;
                        int compare = comparator.compare(current, next);
                        // Below 0 this set is behind, so it advances; 0 matches and moves to the
                        // next needed element; above 0 the needed element was passed, so it is
                        // absent. For this set [1, 3, 5] and others [3, 5]: 1 advances, 3 matches,
                        // 3 advances, 5 matches, others are exhausted, result true.
                        if (compare >= 0) {
                            if (compare == 0) {
                                if (!others.hasNext()) {
                                    return true;
                                }
                                next = others.next();
                            } else if (compare > 0) {
                                return false;
                            }
                        } else if (!ascending.hasNext()) {
                            return false;
                        } else {
                            current = ascending.next();
                        }
                    } catch (NullPointerException | ClassCastException unused) {
                        return false;
                    }
                }
            }
            // An empty set cannot hold a collection of two or more elements.
            return false;
        }
        return super.containsAll(collection);
    }

    @Override
    public final int internalArrayStart() {
        return this.elements.internalArrayStart();
    }

    @Override
    public final int internalArrayEnd() {
        return this.elements.internalArrayEnd();
    }

    @Override
    public final boolean equals(Object obj) {
        // Sizes are compared first; with a shared comparator both sides iterate in the same order,
        // so one lockstep walk decides, otherwise containsAll does.
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.elements.size() != set.size()) {
                return false;
            }
            if (isEmpty()) {
                return true;
            }
            Comparator comparator = this.comparator;
            if (!ComparatorChecks.hasSameComparator(comparator, set)) {
                return containsAll(set);
            }
            Iterator others = set.iterator();
            try {
                Iterator ascending = ascendingIterator();
                while (ascending.hasNext()) {
                    Object element = ascending.next();
                    Object other = others.next();
                    // A null from the other set or any nonzero comparison means unequal; a
                    // ClassCastException or the other iterator running short is also treated as
                    // unequal.
                    if (other == null || comparator.compare(element, other) != 0) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException | NoSuchElementException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return this.elements.isPartialView();
    }

    @Override
    public final E floor(E e) {
        // Inclusive headIndex minus one is the last element not above e, and -1 means all elements
        // are greater. For [10, 20, 30], floor(25) is index 2 - 1 = 1, value 20; floor(5) is index
        // -1, giving null.
        int headIndex = headIndex(e, true) - 1;
        if (headIndex == -1) {
            return null;
        }
        return (E) this.elements.get(headIndex);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final r9a ascendingIterator() {
        return this.elements.iteratorFrom(0);
    }

    @Override
    public final Iterator iterator() {
        return ascendingIterator();
    }

    @Override
    public final E lower(E e) {
        // Exclusive variant: lower(20) on [10, 20, 30] is index 1 - 1 = 0, value 10.
        int headIndex = headIndex(e, false) - 1;
        if (headIndex == -1) {
            return null;
        }
        return (E) this.elements.get(headIndex);
    }

    /**
     * The list and the comparator are reversed together, so the new set is still sorted by its own
     * comparator.
     */
    @Override
    public final BaseSortedSet createDescendingSet() {
        Comparator reverseOrder = Collections.reverseOrder(this.comparator);
        if (isEmpty()) {
            return emptySet(reverseOrder);
        }
        return new SortedListSet(this.elements.reverse(), reverseOrder);
    }

    @Override
    public final r9a reverseIterator() {
        return this.elements.reverse().iteratorFrom(0);
    }
}
