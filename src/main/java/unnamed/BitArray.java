/*
 * Growable bit list packed into 32-bit words: bit n lives in word n / 32 at position n & 31, so
 * bit 0 is the lowest bit of the first word. Appends call ensureCapacity first, which may swap the
 * backing array for a larger copy, then set bits by OR and advance size. getBit, toString and
 * byteLength read the same packing. clone copies the word array, so the copy and the original
 * change independently.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {

    public static final int[] EMPTY_ARRAY = new int[0];
    /**
     * Backing words, which may hold more capacity than size. Bits past size stay zero because
     * appends only set bits below the new size.
     */
    public int[] bits;
    /**
     * Count of appended bits, which is the logical length.
     */
    public int size;

    public BitArray() {
        this.size = 0;
        this.bits = EMPTY_ARRAY;
    }

    public final void appendBit(boolean z) {
        ensureCapacity(this.size + 1);
        if (z) {
            int[] iArr = this.bits;
            int i = this.size;
            // Word index for the new bit. A clear bit needs no write because unused words start at
            // zero.
            int i2 = i / 32;
            iArr[i2] = (1 << (i & 31)) | iArr[i2];
        }
        this.size++;
    }

    public final void appendBits(int i, int i2) {
        // One int cannot supply more than 32 bits, and a count of zero appends nothing.
        if (i2 < 0 || i2 > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int i3 = this.size;
        ensureCapacity(i3 + i2);
        int i4 = i2 - 1;
        int i5 = i3;
        // Walks from bit i2 - 1 down to bit 0 of the value, so the most significant requested bit
        // lands first: appendBits(5, 3) appends 1, 0, 1.
        for (; i4 >= 0; i5++) {
            if (((1 << i4) & i) != 0) {
                int[] iArr = this.bits;
                int i6 = i5 / 32;
                iArr[i6] = (1 << (i5 & 31)) | iArr[i6];
            }
            i4--;
        }
        // i5 ends at the old size plus i2.
        this.size = i5;
    }

    public final void ensureCapacity(int i) {
        // Grows only when the request exceeds current capacity in bits, and then to about a third
        // more than asked. A request for 33 bits gives ceil(33 / 0.75) = 44 bits, which rounds up
        // to 2 words.
        if (i > this.bits.length * 32) {
            int[] iArr = new int[((((int) Math.ceil(i / 0.75f)) + 31) / 32)];
            int[] iArr2 = this.bits;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            this.bits = iArr;
        }
    }

    @Override
    public final Object clone() {
        int[] iArr = (int[]) this.bits.clone();
        int i = this.size;
        // The int constructor leaves both fields at their defaults, so they are set right after.
        BitArray bitArray = new BitArray(0);
        bitArray.bits = iArr;
        bitArray.size = i;
        return bitArray;
    }

    public final boolean getBit(int i) {
        // There is no bounds check against size. An index below capacity but past size reads
        // false, and an index past the backing array throws.
        return ((1 << (i & 31)) & this.bits[i / 32]) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        return this.size == bitArray.size && Arrays.equals(this.bits, bitArray.bits);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (this.size * 31);
    }

    public final String toString() {
        // Reserves room for one space per 8 bits plus one character per bit.
        StringBuilder sb = new StringBuilder((this.size / 8) + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            // A space opens each group of 8 bits, the first group included, so 10 set bits print
            // as " XXXXXXXX XX".
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    public final int byteLength() {
        // Rounds up to whole bytes, so 9 bits need 2.
        return (this.size + 7) / 8;
    }

    public BitArray(int i) {
    }
}
