/*
 * Stores a grid of bits packed 32 per int, each row taking rowSize ints, and gives it value
 * semantics. clone makes an independent copy, equals and hashCode compare the three sizes plus the
 * array contents, and toString draws each row as one text line.
 */
package unnamed;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {

  public int width;
  public int height;
  public int rowSize;
  public int[] bits;

  @Override
  public final Object clone() {
    int i = this.width;
    int i2 = this.height;
    int i3 = this.rowSize;
    int[] iArr = this.bits;
    BitMatrix bitMatrix = new BitMatrix();
    bitMatrix.width = i;
    bitMatrix.height = i2;
    bitMatrix.rowSize = i3;
    // The array is cloned so that bit changes on the copy never reach the original's storage.
    bitMatrix.bits = (int[]) iArr.clone();
    return bitMatrix;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof BitMatrix)) {
      return false;
    }
    BitMatrix bitMatrix = (BitMatrix) obj;
    return this.width == bitMatrix.width && this.height == bitMatrix.height && this.rowSize == bitMatrix.rowSize && Arrays.equals(this.bits, bitMatrix.bits);
  }

  @Override
  public final int hashCode() {
    int i = this.width;
    return Arrays.hashCode(this.bits) + (((((((i * 31) + i) * 31) + this.height) * 31) + this.rowSize) * 31);
  }

  @Override
  public final String toString() {
    int i = this.height;
    int i2 = this.width;
    StringBuilder sb = new StringBuilder((i2 + 1) * i);
    for (int i3 = 0; i3 < i; i3++) {
      for (int i4 = 0; i4 < i2; i4++) {
        // Column x of row y sits in word rowSize*y + x/32 at bit x&31, lowest bit first; for
        // example x=33, y=2, rowSize=2 gives word 5, bit 1.
        sb.append(((this.bits[(this.rowSize * i3) + (i4 / 32)] >>> (i4 & 31)) & 1) != 0 ? "X " : "  ");
      }
      sb.append("\n");
    }
    return sb.toString();
  }
}
