/*
 * Read-only view of the range from start (inclusive) to end (exclusive) of a double array, with
 * element equality by exact bit pattern through sameBits. AsList exposes the same range as a List
 * of Double, and its subList shares the backing array instead of copying it. Serialization goes
 * through writeReplace, which rebases a non-zero start onto a trimmed copy.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

@CompatibleMarker
@ImmutableMarker
@NonNullMarker
public final class ImmutableDoubleArray implements Serializable {
    public static final ImmutableDoubleArray EMPTY;
    /**
     * The constructor stores the array as given, so ranges of several instances may share one
     * backing array.
     */
    public final double[] values;
    /**
     * Transient, so it is read back as 0 after deserialization; writeReplace makes sure the
     * written object already has start 0.
     */
    public final transient int start;
    public final int end;
    static {
        EMPTY = new ImmutableDoubleArray(new double[0], 0, 0);
    }

    public ImmutableDoubleArray(double[] dArr, int i, int i2) {
        this.values = dArr;
        this.start = i;
        this.end = i2;
    }

    private Object writeReplace() {
        // With start 0 the object is written as is, and end still bounds the range. Otherwise the
        // range is copied: start 2 and end 5 give a three-element array with range 0 to 3.
        return this.start == 0 ? this : new ImmutableDoubleArray(Arrays.copyOfRange(this.values, this.start, this.end), 0, length());
    }

    public static boolean sameBits(double d, double d2) {
        // Comparing bit patterns makes NaN equal to NaN but 0.0 unequal to -0.0, unlike ==.
        return Double.doubleToLongBits(d) == Double.doubleToLongBits(d2);
    }

    public final int length() {
        return this.end - this.start;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableDoubleArray)) {
            return false;
        }
        ImmutableDoubleArray immutableDoubleArray = (ImmutableDoubleArray) obj;
        if (length() != immutableDoubleArray.length()) {
            return false;
        }
        // Each side is indexed from its own start, so equal ranges in different backing arrays
        // compare equal.
        for (int i = 0; i < length(); i++) {
            Checks.checkElementIndex(i, length());
            double d = this.values[this.start + i];
            Checks.checkElementIndex(i, immutableDoubleArray.length());
            if (!sameBits(d, immutableDoubleArray.values[i + immutableDoubleArray.start])) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = 1;
        for (int i2 = this.start; i2 < this.end; i2++) {
            // Same formula as List.hashCode over boxed Doubles, starting at 1, so an empty array
            // hashes to 1. Double.hashCode follows the bit pattern, so this agrees with equals,
            // and AsList agrees with other lists of equal Doubles.
            i = (i * 31) + Double.valueOf(this.values[i2]).hashCode();
        }
        return i;
    }

    public final String toString() {
        int i = this.end;
        int i2 = this.start;
        if (i == i2) {
            return "[]";
        }
        // Five characters per element is only an initial capacity; the output looks like [1.0,
        // 2.5].
        StringBuilder sb = new StringBuilder(length() * 5);
        sb.append('[');
        double[] dArr = this.values;
        sb.append(dArr[i2]);
        while (true) {
            i2++;
            if (i2 >= i) {
                sb.append(']');
                return sb.toString();
            }
            sb.append(", ");
            sb.append(dArr[i2]);
        }
    }

    public static final class Holder {}

    public static class AsList extends AbstractList implements RandomAccess, Serializable {
        public final ImmutableDoubleArray array;

        public AsList(ImmutableDoubleArray immutableDoubleArray) {
            this.array = immutableDoubleArray;
        }

        public final boolean contains(Object obj) {
            return indexOf(obj) >= 0;
        }

        public final boolean equals(Object obj) {
            ImmutableDoubleArray immutableDoubleArray = this.array;
            // Against another AsList it defers to the arrays' equals. Against any other List it
            // needs the same size and every element a Double with the same bits, so a List holding
            // the Integer 1 never equals [1.0].
            if (obj instanceof AsList) {
                return immutableDoubleArray.equals(((AsList) obj).array);
            }
            if (!(obj instanceof List)) {
                return false;
            }
            List<?> list = (List) obj;
            if (immutableDoubleArray.length() != list.size()) {
                return false;
            }
            int i = immutableDoubleArray.start;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!(next instanceof Double) || !ImmutableDoubleArray.sameBits(immutableDoubleArray.values[i], ((Double) next).doubleValue())) {
                    return false;
                }
                i++;
            }
            return true;
        }

        public final Object get(int i) {
            ImmutableDoubleArray immutableDoubleArray = this.array;
            Checks.checkElementIndex(i, immutableDoubleArray.length());
            return Double.valueOf(immutableDoubleArray.values[immutableDoubleArray.start + i]);
        }

        public final int hashCode() {
            return this.array.hashCode();
        }

        public final int indexOf(Object obj) {
            // Non-Double arguments, null included, give -1. The result is relative to start, so a
            // match at backing index 4 with start 2 returns 2.
            if (obj instanceof Double) {
                ImmutableDoubleArray immutableDoubleArray = this.array;
                double doubleValue = ((Double) obj).doubleValue();
                for (int i = immutableDoubleArray.start; i < immutableDoubleArray.end; i++) {
                    if (ImmutableDoubleArray.sameBits(immutableDoubleArray.values[i], doubleValue)) {
                        return i - immutableDoubleArray.start;
                    }
                }
                return -1;
            }
            return -1;
        }

        public final int lastIndexOf(Object obj) {
            if (obj instanceof Double) {
                ImmutableDoubleArray immutableDoubleArray = this.array;
                double doubleValue = ((Double) obj).doubleValue();
                // Scans from the end of the range back toward start, returning the last match by
                // bits.
                for (int i = immutableDoubleArray.end - 1; i >= immutableDoubleArray.start; i--) {
                    if (ImmutableDoubleArray.sameBits(immutableDoubleArray.values[i], doubleValue)) {
                        return i - immutableDoubleArray.start;
                    }
                }
                return -1;
            }
            return -1;
        }

        public final int size() {
            return this.array.length();
        }

        public final List subList(int i, int i2) {
            ImmutableDoubleArray immutableDoubleArray = this.array;
            Checks.checkPositionIndexes(i, i2, immutableDoubleArray.length());
            // An empty sub-range returns the shared EMPTY instance. Otherwise the new view offsets
            // both bounds by start: with start 2, subList(1, 3) covers backing indexes 3 up to 5,
            // exclusive.
            if (i == i2) {
                immutableDoubleArray = ImmutableDoubleArray.EMPTY;
            } else {
                immutableDoubleArray = new ImmutableDoubleArray(immutableDoubleArray.values, immutableDoubleArray.start + i, immutableDoubleArray.start + i2);
            }
            return new AsList(immutableDoubleArray);
        }

        public final String toString() {
            return this.array.toString();
        }
    }
}
