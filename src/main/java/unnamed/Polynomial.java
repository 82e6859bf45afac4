/*
 * Integer polynomial with coefficients stored highest degree first, so {3, 1} is 3x + 1. The
 * constructor drops leading zeros, so the first coefficient is nonzero unless the polynomial is
 * zero, which is kept as the single coefficient 0. toString prints the terms in that same order.
 */
package unnamed;

final class Polynomial {
    /**
     * Highest-degree coefficient sits at index 0. When nothing is stripped, this is the caller's
     * array itself rather than a copy.
     */
    public final int[] coefficients;

    public Polynomial(int[] iArr) {
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = iArr.length;
        int i = 1;
        // Nothing needs stripping when there is only one coefficient or the leading one is
        // nonzero.
        if (length <= 1 || iArr[0] != 0) {
            this.coefficients = iArr;
            return;
        }
        while (i < length && iArr[i] == 0) {
            i++;
        }
        // All zeros, for example {0, 0}, collapse to {0}.
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int i2 = length - i;
        int[] iArr2 = new int[i2];
        this.coefficients = iArr2;
        System.arraycopy(iArr, i, iArr2, 0, i2);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        // length is the degree of the term being printed, counting down from the highest, so {-1,
        // 2} prints " - x + 2".
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int i = this.coefficients[(this.coefficients.length - 1) - length];
            if (i != 0) {
                if (i < 0) {
                    sb.append(" - ");
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is printed only in the constant term. The zero polynomial
                // prints an empty string because every zero term is skipped.
                if (length == 0 || i != 1) {
                    sb.append(i);
                }
                if (length != 0) {
                    if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(length);
                    }
                }
            }
        }
        return sb.toString();
    }
}
