/*
 * Piecewise linear curve through points given at each knot, with each point holding one value per
 * dimension. Evaluation finds the segment whose knots bracket the input and blends that segment's
 * two end points. Outside the knot range, it extends the end segment's straight line using the
 * slope from slopesInto or slopeAt. valueAt and slopeAt use only the first dimension, while both
 * valuesAt overloads fill every dimension and share the slopes buffer as scratch.
 */
package unnamed;

public class PiecewiseLinearSpline extends SplineBase {
    /**
     * Knot positions, which the segment searches assume ascend. Example used below: knots {0, 2,
     * 4} with first-dimension values {0, 4, 2}.
     */
    public double[] knots;
    /**
     * values[k][j] is dimension j at knot k. Row 0 sets the dimension count, so every row needs at
     * least that many entries.
     */
    public double[][] values;
    /**
     * Scratch space filled by slopesInto during out-of-range valuesAt calls; it must hold one
     * entry per dimension. Because it is shared, two threads evaluating at once can overwrite each
     * other's slopes.
     */
    public double[] slopes;

    /**
     * Clamps the input to the knot range, then returns the slope of the first segment whose right
     * knot is at or past it. An input exactly on an interior knot gets the left segment's slope.
     */
    public final double slopeAt(double d) {
        double[] dArr = this.knots;
        int length = dArr.length;
        double d2 = dArr[0];
        if (d < d2) {
            d = dArr[0];
        } else {
            d2 = dArr[length - 1];
            if (d >= d2) {
                d = dArr[length - 1];
            }
        }
        // With the example, slopeAt(3) is (2 - 4) / 2 = -1, and slopeAt(-5), clamped to 0, is 2.
        // With a single knot the loop never runs and 0 is returned.
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            double d3 = dArr[i2];
            if (d <= d3) {
                double d4 = d3 - dArr[i];
                double[][] dArr2 = this.values;
                return (dArr2[i2][0] - dArr2[i][0]) / d4;
            }
        }
        return 0.0d;
    }

    @Override
    public final double valueAt(double d) {
        double[][] dArr = this.values;
        double[] dArr2 = this.knots;
        int length = dArr2.length;
        double d2 = dArr2[0];
        if (d <= d2) {
            return (slopeAt(d2) * (d - d2)) + dArr[0][0];
        }
        int i = length - 1;
        double d3 = dArr2[i];
        if (!(d >= d3)) {
            int i2 = 0;
            while (i2 < i) {
                double d4 = dArr2[i2];
                if (d == d4) {
                    return dArr[i2][0];
                }
                int i3 = i2 + 1;
                double d5 = dArr2[i3];
                if (d < d5) {
                    // t runs from 0 at the left knot to 1 at the right one.
                    double d6 = (d - d4) / (d5 - d4);
                    return (dArr[i3][0] * d6) + ((1.0d - d6) * dArr[i2][0]);
                }
                i2 = i3;
            }
            // Reached only when no segment brackets the input, as for NaN, which fails every
            // comparison.
            return 0.0d;
        }
        return (slopeAt(d3) * (d - d3)) + dArr[i][0];
    }

    @Override
    public final void valuesAt(double d, float[] fArr) {
        double[] dArr = this.slopes;
        double[] dArr2 = this.knots;
        int length = dArr2.length;
        double[][] dArr3 = this.values;
        int length2 = dArr3[0].length;
        double d2 = dArr2[0];
        // At or below the first knot, the first segment's slopes extend the line from the first
        // point.
        if (d <= d2) {
            slopesInto(d2, dArr);
            for (int i = 0; i < length2; i++) {
                double d3 = dArr3[0][i];
                fArr[i] = (float) ((dArr[i] * (d - dArr2[0])) + d3);
            }
            return;
        }
        int i2 = length - 1;
        double d4 = dArr2[i2];
        if (d >= d4) {
            slopesInto(d4, dArr);
            for (int i3 = 0; i3 < length2; i3++) {
                double d5 = dArr3[i2][i3];
                fArr[i3] = (float) ((dArr[i3] * (d - dArr2[i2])) + d5);
            }
            return;
        }
        int i4 = 0;
        while (i4 < length - 1) {
            // No return follows this copy. The check below then interpolates at t = 0 and writes
            // the same values again.
            if (d == dArr2[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    fArr[i5] = (float) dArr3[i4][i5];
                }
            }
            int i6 = i4 + 1;
            double d6 = dArr2[i6];
            if (d < d6) {
                double d7 = (d - dArr2[i4]) / (d6 - dArr2[i4]);
                for (int i7 = 0; i7 < length2; i7++) {
                    fArr[i7] = (float) ((dArr3[i6][i7] * d7) + ((1.0d - d7) * dArr3[i4][i7]));
                }
                return;
            }
            i4 = i6;
        }
    }

    @Override
    public final void valuesAt(double d, double[] dArr) {
        double[] dArr2 = this.slopes;
        double[] dArr3 = this.knots;
        int length = dArr3.length;
        double[][] dArr4 = this.values;
        int length2 = dArr4[0].length;
        double d2 = dArr3[0];
        if (d <= d2) {
            slopesInto(d2, dArr2);
            for (int i = 0; i < length2; i++) {
                double d3 = dArr4[0][i];
                dArr[i] = (dArr2[i] * (d - dArr3[0])) + d3;
            }
            return;
        }
        int i2 = length - 1;
        double d4 = dArr3[i2];
        if (d >= d4) {
            slopesInto(d4, dArr2);
            for (int i3 = 0; i3 < length2; i3++) {
                double d5 = dArr4[i2][i3];
                dArr[i3] = (dArr2[i3] * (d - dArr3[i2])) + d5;
            }
            return;
        }
        int i4 = 0;
        while (i4 < length - 1) {
            if (d == dArr3[i4]) {
                for (int i5 = 0; i5 < length2; i5++) {
                    dArr[i5] = dArr4[i4][i5];
                }
            }
            int i6 = i4 + 1;
            double d6 = dArr3[i6];
            if (d < d6) {
                double d7 = (d - dArr3[i4]) / (d6 - dArr3[i4]);
                for (int i7 = 0; i7 < length2; i7++) {
                    double d8 = dArr4[i4][i7];
                    dArr[i7] = (dArr4[i6][i7] * d7) + ((1.0d - d7) * d8);
                }
                return;
            }
            i4 = i6;
        }
    }

    @Override
    public final void slopesInto(double d, double[] dArr) {
        double[] dArr2 = this.knots;
        int length = dArr2.length;
        double[][] dArr3 = this.values;
        int length2 = dArr3[0].length;
        double d2 = dArr2[0];
        if (d <= d2) {
            d = dArr2[0];
        } else {
            double d3 = dArr2[length - 1];
            if (d >= d3) {
                d = dArr2[length - 1];
            }
        }
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            double d4 = dArr2[i2];
            if (d <= d4) {
                double d5 = d4 - dArr2[i];
                for (int i3 = 0; i3 < length2; i3++) {
                    double d6 = dArr3[i][i3];
                    dArr[i3] = (dArr3[i2][i3] - d6) / d5;
                }
                return;
            }
        }
    }
}
