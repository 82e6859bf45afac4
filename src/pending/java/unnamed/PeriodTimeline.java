/*
 * Growable list of time and value pairs kept sorted by time, with all arrays rebuilt on every
 * insert.
 */
package unnamed;

import java.util.Arrays;

public class PeriodTimeline {
    public float[] values;
    public double[] times;
    public double[] tangents;
    public KeyframeSpline spline;
    public int count;

    public final void addPoint(double d, float f) {
        // The new length comes from values, so times and values must start with equal lengths.
        int length = this.values.length + 1;
        // A miss returns -(insertion point)-1, which is turned back into the insertion point; a
        // match inserts at the matching index and shifts the existing entry right. Example: for
        // times [1,3], adding 2 returns -2, so the index is 1 and times become [1,2,3].
        int binarySearch = Arrays.binarySearch(this.times, d);
        if (binarySearch < 0) {
            binarySearch = -binarySearch;
            binarySearch--;
        }
        this.times = Arrays.copyOf(this.times, length);
        this.values = Arrays.copyOf(this.values, length);
        // Tangents are reset to zeros at the new length, so any earlier tangent values are
        // discarded.
        this.tangents = new double[length];
        double[] dArr = this.times;
        System.arraycopy(dArr, binarySearch, dArr, binarySearch + 1, (length - binarySearch) - 1);
        System.arraycopy(this.values, binarySearch, this.values, binarySearch + 1, (length - binarySearch) - 1);
        this.times[binarySearch] = d;
        this.values[binarySearch] = f;
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.times);
        String arrays2 = Arrays.toString(this.values);
        StringBuilder sb = new StringBuilder("pos =");
        sb.append(arrays);
        sb.append(" period=");
        sb.append(arrays2);
        return sb.toString();
    }
}
