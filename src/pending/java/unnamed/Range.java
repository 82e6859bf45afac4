/*
 * Interval over values ordered by a Comparator. Each side is either unbounded or has an endpoint
 * that is included (CLOSED) or excluded (OPEN). The constructor validates the bounds, and tooLow
 * and tooHigh each test one side, which contains combines. intersect keeps the tighter bound on
 * each side and turns a disjoint result into an empty range instead of failing.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

@PortableType
@ScopedDefaults
final class Range<T>
implements Serializable {
    /**
     * Meaningful only when hasLowerBound is true; otherwise it may hold anything, including null,
     * because only the bound types are null-checked.
     */
    public final Object lowerEndpoint;
    public final DoorState lowerBoundType;
    public final Object upperEndpoint;
    public final DoorState upperBoundType;
    public final boolean hasLowerBound;
    public final boolean hasUpperBound;
    public final Comparator comparator;

    /**
     * The getClass calls throw NullPointerException for a null comparator or bound type; endpoints
     * get no such check.
     */
    public Range(Comparator comparator, boolean hasLowerBound, Object lowerEndpoint, DoorState lowerBoundType, boolean hasUpperBound, Object upperEndpoint, DoorState upperBoundType) {
        comparator.getClass();
        this.comparator = comparator;
        this.hasLowerBound = hasLowerBound;
        this.hasUpperBound = hasUpperBound;
        this.lowerEndpoint = lowerEndpoint;
        lowerBoundType.getClass();
        this.lowerBoundType = lowerBoundType;
        this.upperEndpoint = upperEndpoint;
        upperBoundType.getClass();
        this.upperBoundType = upperBoundType;
        // Comparing each endpoint with itself rejects values the comparator cannot handle.
        if (hasLowerBound) {
            comparator.compare(lowerEndpoint, lowerEndpoint);
        }
        if (hasUpperBound) {
            comparator.compare(upperEndpoint, upperEndpoint);
        }
        // With both sides bounded, lower must not exceed upper, and equal endpoints must not both
        // be OPEN. For example, (3,3) is rejected, while (3,3] and [3,3] are accepted; (3,3] is
        // empty.
        if (hasLowerBound && hasUpperBound) {
            int compare = comparator.compare(lowerEndpoint, upperEndpoint);
            Checks.checkArgumentWithMessage(compare <= 0, "lowerEndpoint (%s) > upperEndpoint (%s)", lowerEndpoint, upperEndpoint);
            if (compare == 0) {
                Checks.checkArgument(lowerBoundType != DoorState.OPEN || upperBoundType != DoorState.OPEN);
            }
        }
    }

    /**
     * With [1,5), contains(1) is true, but contains(5) is false because 5 equals the open upper
     * endpoint.
     */
    public final boolean contains(Object value) {
        return !this.tooLow(value) && !this.tooHigh(value);
    }

    /**
     * Starts from other's bounds and replaces each side with this range's bound unless other's is
     * tighter; a side unbounded in both ranges stays unbounded.
     */
    public final Range<T> intersect(Range<T> other) {
        boolean hasUpperBound = other.hasUpperBound;
        boolean hasLowerBound = other.hasLowerBound;
        DoorState upperBoundType = other.upperBoundType;
        Object upperEndpoint = other.upperEndpoint;
        DoorState lowerBoundType = other.lowerBoundType;
        Object lowerEndpoint = other.lowerEndpoint;
        Comparator comparator = this.comparator;
        Checks.checkArgument(comparator.equals(other.comparator));
        // Keep the tighter of the two lower bounds.
        if (this.hasLowerBound) {
            boolean keepOther = false;
            if (hasLowerBound) {
                int compare = comparator.compare(this.lowerEndpoint, lowerEndpoint);
                // Other's lower bound wins when its endpoint is larger, or equal and OPEN. For
                // example, this [2 against other (2 keeps (2, since it excludes 2.
                keepOther = compare < 0 || compare == 0 && lowerBoundType == DoorState.OPEN;
            }
            if (!keepOther) {
                lowerBoundType = this.lowerBoundType;
                lowerEndpoint = this.lowerEndpoint;
            }
            hasLowerBound = true;
        }
        // Keep the tighter of the two upper bounds.
        if (this.hasUpperBound) {
            boolean keepOther = false;
            if (hasUpperBound) {
                int compare = comparator.compare(this.upperEndpoint, upperEndpoint);
                // Mirror of the lower case: other's upper bound wins when its endpoint is smaller,
                // or equal and OPEN.
                keepOther = compare > 0 || compare == 0 && upperBoundType == DoorState.OPEN;
            }
            if (!keepOther) {
                upperBoundType = this.upperBoundType;
                upperEndpoint = this.upperEndpoint;
            }
            hasUpperBound = true;
        }
        // Crossed or touching open bounds collapse into an empty range at the upper endpoint.
        if (hasLowerBound && hasUpperBound) {
            int compare = comparator.compare(lowerEndpoint, upperEndpoint);
            // Example: [1,3] intersected with [5,8] gives lower 5 and upper 3, which becomes
            // (3,3]. That passes the constructor's checks yet contains nothing, since the open
            // lower side excludes 3.
            if (compare > 0 || compare == 0 && lowerBoundType == DoorState.OPEN && upperBoundType == DoorState.OPEN) {
                lowerEndpoint = upperEndpoint;
                lowerBoundType = DoorState.OPEN;
                upperBoundType = DoorState.CLOSED;
            }
        }
        return new Range<T>(this.comparator, hasLowerBound, lowerEndpoint, lowerBoundType, hasUpperBound, upperEndpoint, upperBoundType);
    }

    public final boolean tooHigh(Object value) {
        if (!this.hasUpperBound) {
            return false;
        }
        int compare = this.comparator.compare(value, this.upperEndpoint);
        // Uses non-short-circuit & and |, so both tests are evaluated. With an OPEN upper bound of
        // 5, values 5 and 6 are too high and 4 is not.
        return (compare == 0 & this.upperBoundType == DoorState.OPEN) | compare > 0;
    }

    public final boolean tooLow(Object value) {
        if (!this.hasLowerBound) {
            return false;
        }
        int compare = this.comparator.compare(value, this.lowerEndpoint);
        return (compare == 0 & this.lowerBoundType == DoorState.OPEN) | compare < 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Range) {
            Range other = (Range)object;
            return this.comparator.equals(other.comparator)
                    && this.hasLowerBound == other.hasLowerBound
                    && this.hasUpperBound == other.hasUpperBound
                    && this.lowerBoundType.equals(other.lowerBoundType)
                    && this.upperBoundType.equals(other.upperBoundType)
                    && ObjectsUtil.equal(this.lowerEndpoint, other.lowerEndpoint)
                    && ObjectsUtil.equal(this.upperEndpoint, other.upperEndpoint);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Leaves out the two presence flags, which keeps hashCode consistent with equals: equal
        // ranges still hash alike, and ranges that differ only in a flag merely collide.
        return Arrays.hashCode(new Object[]{this.comparator, this.lowerEndpoint, this.lowerBoundType, this.upperEndpoint, this.upperBoundType});
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.comparator);
        stringBuilder.append(":");
        // The bracket follows the stored bound type even when that side is unbounded, so an
        // infinity sign can appear with either bracket. A bounded example prints as c:[1,5).
        char bracket = this.lowerBoundType == DoorState.CLOSED ? '[' : '(';
        stringBuilder.append(bracket);
        Object endpoint = this.hasLowerBound ? this.lowerEndpoint : "-\u221e";
        stringBuilder.append(endpoint);
        stringBuilder.append(',');
        endpoint = this.hasUpperBound ? this.upperEndpoint : "\u221e";
        stringBuilder.append(endpoint);
        bracket = this.upperBoundType == DoorState.CLOSED ? ']' : ')';
        stringBuilder.append(bracket);
        return stringBuilder.toString();
    }
}
