/*
 * Ordering that reverses another by swapping the arguments of each comparison. Reversing it again
 * returns the wrapped ordering itself, and equality, hash and string form are all derived from
 * that ordering.
 */
package unnamed;

import java.io.Serializable;

@EnumAnno @MarkerAnnotation9 final class ReverseOrdering<T> extends Ordering<T> implements Serializable {
    public final Ordering forwardOrdering;

    public ReverseOrdering(Ordering forwardOrdering) {
        super(0);
        this.forwardOrdering = forwardOrdering;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Swapping the arguments, rather than negating the result, avoids overflow: negating
        // Integer.MIN_VALUE gives Integer.MIN_VALUE.
        return this.forwardOrdering.compare(right, left);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forwardOrdering.equals(((ReverseOrdering) obj).forwardOrdering);
        }
        return false;
    }

    @Override
    public final Ordering reverse() {
        return this.forwardOrdering;
    }

    @Override
    public final int hashCode() {
        // The negated hash keeps this ordering's hash different from its forward ordering's hash,
        // unless that hash is 0.
        return -this.forwardOrdering.hashCode();
    }

    @Override
    public final String toString() {
        return this.forwardOrdering + ".reverse()";
    }
}
