/*
 * Adapts a plain Comparator into an Ordering. compare, equals, hashCode and toString all delegate
 * to the wrapped comparator, so two wrappers behave the same when their comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

@EnumAnno
@MarkerAnnotation9
final class SerializableComparator<T> extends Ordering<T> implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator) {
        super(0);
        // The dereference makes a null comparator fail here, in the constructor, rather than at
        // the first compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        return comparator.compare(left, right);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SerializableComparator) {
            SerializableComparator other = (SerializableComparator) object;
            // Equality follows the wrapped comparators, which keeps it consistent with hashCode
            // below.
            return comparator.equals(other.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
