/*
 * Models a point that splits an ordering of Comparable values. A BelowValue sits just under its
 * endpoint and an AboveValue just over it, while BELOW_ALL and ABOVE_ALL sit under and over every
 * value. compareTo orders cuts by endpoint, puts a value's Below cut before its Above cut and pins
 * the two singletons at the ends; equals follows that ordering. Each cut renders itself as a lower
 * or upper bound, reports whether that bound is open or closed, and tests whether it lies below a
 * given value. The infinite cuts answer only for one side of a range and throw on the other.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

@EnumAnno
@MarkerAnnotation9
abstract class Cut<C extends Comparable> implements Comparable<Cut<C>>, Serializable {
    /**
     * The value this cut sits next to; BelowAll and AboveAll refuse to expose theirs through
     * getEndpoint.
     */
    public final C endpoint;

    /**
     * Appends the left half of a range's text, such as "[5" or "(5"; describeAsUpperBound appends
     * the right half, such as "5)" or "5]".
     */
    public abstract void describeAsLowerBound(StringBuilder sb);

    public abstract void describeAsUpperBound(StringBuilder sb);

    /**
     * Each finite cut answers one of these two methods with its endpoint: a BelowValue answers
     * leastValueAbove and an AboveValue answers greatestValueBelow.
     */
    public abstract C leastValueAbove();

    public abstract C greatestValueBelow();

    /**
     * True when this cut lies below the value; for a value v, belowValue(v) lies below v and
     * aboveValue(v) does not.
     */
    public abstract boolean isLessThan(Comparable comparable);

    /**
     * Whether the cut, used as that bound, includes its endpoint (CLOSED) or excludes it (OPEN).
     */
    public abstract DoorState typeAsLowerBound();

    public abstract DoorState typeAsUpperBound();

    public abstract Cut withLowerBoundType();

    public abstract Cut withUpperBoundType();

    /**
     * The constructor does no null check; belowValue and the AboveValue constructor reject a null
     * endpoint with Objects.requireNonNull.
     */
    public Cut(C c) {
        this.endpoint = c;
    }

    @Override // Comparable
    public int compareTo(Cut<C> cut) {
        // Infinite singletons are matched by identity: every finite cut is above BELOW_ALL and
        // below ABOVE_ALL. This keeps the endpoint comparison from running against them.
        if (cut == BelowAll.BELOW_ALL) {
            return 1;
        }
        if (cut == AboveAll.ABOVE_ALL) {
            return -1;
        }
        RangeValueHolder range = RangeValueHolder.DEFAULT;
        int result = this.endpoint.compareTo(cut.endpoint);
        // Equal endpoints are split by kind, with false before true. For example, belowValue(5)
        // against aboveValue(5) gives Boolean.compare(false, true) = -1, so the Below cut comes
        // first.
        return result != 0 ? result : Boolean.compare(this instanceof AboveValue, cut instanceof AboveValue);
    }

    public C getEndpoint() {
        return this.endpoint;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Cut)) {
            return false;
        }
        // Endpoints of unrelated types can make compareTo throw ClassCastException; that case
        // counts as not equal instead of propagating.
        try {
            return compareTo((Cut) obj) == 0;
        } catch (ClassCastException unused) {
            return false;
        }
    }

    /**
     * Subclasses must hash consistently with equals, which treats cuts of the same kind with equal
     * endpoints as equal.
     */
    @Override // java.lang.Object
    public abstract int hashCode();

    /**
     * Rejects a null endpoint before building the cut, because the BelowValue constructor does not
     * check for one.
     */
    public static <C extends Comparable> BelowValue<C> belowValue(C c) {
        return new BelowValue<>(Objects.requireNonNull(c));
    }

    /**
     * Cut just below its endpoint: it includes the endpoint as a lower bound and excludes it as an
     * upper bound.
     */
    public static final class BelowValue<C extends Comparable> extends Cut<C> {
        public BelowValue(C c) {
            super(c);
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            sb.append('[');
            sb.append(this.endpoint);
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            sb.append(this.endpoint);
            sb.append(')');
        }

        @Override
        public final C leastValueAbove() {
            return this.endpoint;
        }

        @Override
        public final boolean isLessThan(Comparable comparable) {
            RangeValueHolder range = RangeValueHolder.DEFAULT;
            // Lies below v when endpoint <= v: with endpoint 5, isLessThan(5) and isLessThan(7)
            // are true and isLessThan(4) is false.
            return this.endpoint.compareTo(comparable) <= 0;
        }

        @Override
        public final C greatestValueBelow() {
            throw null;
        }

        @Override
        public final int hashCode() {
            // AboveValue flips these bits, so the two kinds of cut on one endpoint hash apart.
            return this.endpoint.hashCode();
        }

        @Override
        public final DoorState typeAsLowerBound() {
            return DoorState.CLOSED;
        }

        @Override
        public final DoorState typeAsUpperBound() {
            return DoorState.OPEN;
        }

        @Override
        public final Cut withLowerBoundType() {
            return this;
        }

        @Override
        public final Cut<C> withUpperBoundType() {
            throw null;
        }

        @Override // java.lang.Object
        public final String toString() {
            // Debug text puts the endpoint between a backslash and a slash, as in "\5/";
            // AboveValue mirrors this as "/5\".
            return "\\" + this.endpoint + "/";
        }
    }

    /**
     * Cut just above its endpoint: it excludes the endpoint as a lower bound and includes it as an
     * upper bound.
     */
    public static final class AboveValue<C extends Comparable> extends Cut<C> {
        public AboveValue(C c) {
            super(Objects.requireNonNull(c));
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            sb.append('(');
            sb.append(this.endpoint);
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            sb.append(this.endpoint);
            sb.append(']');
        }

        @Override
        public final C leastValueAbove() {
            throw null;
        }

        @Override
        public final boolean isLessThan(Comparable comparable) {
            RangeValueHolder range = RangeValueHolder.DEFAULT;
            // Strict comparison: with endpoint 5, isLessThan(5) is false and isLessThan(6) is
            // true.
            return this.endpoint.compareTo(comparable) < 0;
        }

        @Override
        public final C greatestValueBelow() {
            return this.endpoint;
        }

        @Override
        public final int hashCode() {
            // Bitwise NOT of the endpoint hash, so a hash of 5 becomes -6 and differs from the
            // BelowValue hash on the same endpoint.
            return ~this.endpoint.hashCode();
        }

        @Override
        public final DoorState typeAsLowerBound() {
            return DoorState.OPEN;
        }

        @Override
        public final DoorState typeAsUpperBound() {
            return DoorState.CLOSED;
        }

        @Override
        public final Cut<C> withLowerBoundType() {
            throw null;
        }

        @Override
        public final Cut withUpperBoundType() {
            return this;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "/" + this.endpoint + "\\";
        }
    }

    /**
     * Cut below every value; it is valid only as a lower bound, and methods for the upper side
     * throw AssertionError.
     */
    public static final class BelowAll extends Cut<Comparable<?>> {
        /**
         * Shared instance that the base compareTo recognizes by identity.
         */
        public static final BelowAll BELOW_ALL = new BelowAll("");

        public BelowAll(Comparable<?> comparable) {
            super(comparable);
        }

        @Override // Comparable
        public final int compareTo(Cut<Comparable<?>> cut) {
            // Below every cut except itself.
            return cut == this ? 0 : -1;
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            // Rendered as "(-∞", an open bound with no endpoint.
            sb.append("(-∞");
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            throw new AssertionError();
        }

        @Override
        public final Comparable<?> getEndpoint() {
            throw new IllegalStateException("range unbounded on this side");
        }

        @Override
        public final Comparable<?> leastValueAbove() {
            throw null;
        }

        @Override
        public final Comparable<?> greatestValueBelow() {
            throw new AssertionError();
        }

        @Override
        public final boolean isLessThan(Comparable comparable) {
            // Every value lies above this cut.
            return true;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public final DoorState typeAsLowerBound() {
            // Even as a lower bound this cut has no open or closed type, so asking for one throws
            // IllegalStateException.
            throw new IllegalStateException();
        }

        @Override
        public final DoorState typeAsUpperBound() {
            throw new AssertionError("this statement should be unreachable");
        }

        @Override
        public final Cut<Comparable<?>> withLowerBoundType() {
            throw new IllegalStateException();
        }

        @Override
        public final Cut<Comparable<?>> withUpperBoundType() {
            throw new AssertionError("this statement should be unreachable");
        }

        @Override // java.lang.Object
        public final String toString() {
            return "-∞";
        }
    }

    /**
     * Cut above every value and the mirror of BelowAll: it is valid only as an upper bound and is
     * rendered as "+∞)".
     */
    public static final class AboveAll extends Cut<Comparable<?>> {
        public static final AboveAll ABOVE_ALL = new AboveAll("");

        public AboveAll(Comparable<?> comparable) {
            super(comparable);
        }

        @Override // Comparable
        public final int compareTo(Cut<Comparable<?>> cut) {
            return cut == this ? 0 : 1;
        }

        @Override
        public final void describeAsLowerBound(StringBuilder sb) {
            throw new AssertionError();
        }

        @Override
        public final void describeAsUpperBound(StringBuilder sb) {
            sb.append("+∞)");
        }

        @Override
        public final Comparable<?> getEndpoint() {
            throw new IllegalStateException("range unbounded on this side");
        }

        @Override
        public final Comparable<?> leastValueAbove() {
            throw new AssertionError();
        }

        @Override
        public final Comparable<?> greatestValueBelow() {
            throw null;
        }

        @Override
        public final boolean isLessThan(Comparable comparable) {
            // No value lies above this cut.
            return false;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public final DoorState typeAsLowerBound() {
            throw new AssertionError("this statement should be unreachable");
        }

        @Override
        public final DoorState typeAsUpperBound() {
            throw new IllegalStateException();
        }

        @Override
        public final Cut<Comparable<?>> withLowerBoundType() {
            throw new AssertionError("this statement should be unreachable");
        }

        @Override
        public final Cut<Comparable<?>> withUpperBoundType() {
            throw new IllegalStateException();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "+∞";
        }
    }
}
