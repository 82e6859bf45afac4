/*
 * Orders two Iterables element by element with a supplied element comparator, returning the first
 * nonzero element result, or ranking the shorter sequence first when one is a prefix of the other.
 * Example: [1,2] against [1,2,3] compares 1 with 1 and 2 with 2 as equal, then the right side
 * still has an element, giving -1.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

@EnumAnno
@MarkerAnnotation9
final class LexicographicComparator<T> extends Ordering implements Serializable {
    /**
     * Comparator applied to each pair of elements; it alone decides whether two
     * LexicographicComparator instances are equal.
     */
    public final Comparator elementOrder;

    LexicographicComparator(Comparator elementOrder) {
        this.elementOrder = elementOrder;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Both arguments must be Iterable, or the casts throw ClassCastException.
        Iterable leftItems = (Iterable) left;
        Iterable rightItems = (Iterable) right;
        Iterator leftIterator = leftItems.iterator();
        Iterator rightIterator = rightItems.iterator();
        // Non-empty left against an empty right returns 1 before any element is compared.
        while (leftIterator.hasNext()) {
            if (!rightIterator.hasNext()) {
                return 1;
            }
            int result = this.elementOrder.compare(leftIterator.next(), rightIterator.next());
            if (result != 0) {
                return result;
            }
        }
        // An empty left against a non-empty right gives -1. Both empty gives 0.
        if (rightIterator.hasNext()) {
            return -1;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LexicographicComparator) {
            return this.elementOrder.equals(((LexicographicComparator) object).elementOrder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since equal instances always share it.
        return 0;
    }

    @Override
    public final String toString() {
        return this.elementOrder + ".lexicographical()";
    }
}
