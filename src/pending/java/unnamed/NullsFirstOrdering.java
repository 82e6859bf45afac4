/*
 * Ordering that puts null before every non-null value and hands pairs of non-null values to the
 * wrapped ordering. Its nullsLast and reverse are rebuilt from that inner ordering.
 */
package unnamed;

import java.io.Serializable;

@EnumAnno
@MarkerAnnotation9
final class NullsFirstOrdering<T> extends Ordering<T> implements Serializable {
    public final Ordering ordering;

    public NullsFirstOrdering(Ordering ordering) {
        super(0);
        this.ordering = ordering;
    }

    @Override
    public final int compare(T t, T t2) {
        // Identity is checked first, so two nulls compare equal (0) without reaching the null
        // checks.
        if (t == t2) {
            return 0;
        }
        if (t == null) {
            // compare(null, "a") is -1 and compare("a", null) is 1, whatever the wrapped ordering
            // says.
            return -1;
        }
        if (t2 == null) {
            return 1;
        }
        return this.ordering.compare(t, t2);
    }

    @Override
    public final Ordering nullsLast() {
        return this.ordering.nullsLast();
    }

    @Override
    public final Ordering nullsFirst() {
        return this;
    }

    @Override
    public final Ordering reverse() {
        // Reversing moves nulls to the end, so the result is the reversed inner ordering with
        // nulls last.
        return this.ordering.reverse().nullsLast();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullsFirstOrdering)) {
            return false;
        }
        return this.ordering.equals(((NullsFirstOrdering) obj).ordering);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR with a fixed constant keeps this hash apart from the inner ordering's own hash.
        return this.ordering.hashCode() ^ 957692532;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.ordering + ".nullsFirst()";
    }
}
