/*
 * Fixed-size byte matrix stored row by row, so bits holds height rows of width cells; getCell and
 * setCell take (x, y) and index bits[y][x], and toString renders each row as one text line.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ByteGrid {
    public final byte[][] bits;
    public final int width;
    public final int height;

    public ByteGrid(int i, int i2) {
        this.bits = (byte[][]) Array.newInstance((Class<?>) Byte.TYPE, i2, i);
        this.width = i;
        this.height = i2;
    }

    public final byte getCell(int i, int i2) {
        return this.bits[i2][i];
    }

    public final void setCell(int i, int i2, int i3) {
        // The int is narrowed to a byte, keeping its low 8 bits, so 257 is stored as 1.
        this.bits[i2][i] = (byte) i3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int i = 0; i < this.height; i++) {
            byte[] bArr = this.bits[i];
            for (int i2 = 0; i2 < this.width; i2++) {
                byte b = bArr[i2];
                // Each cell takes two characters: 0 gives " 0", 1 gives " 1" and any other value
                // two spaces.
                if (b != 0) {
                    if (b != 1) {
                        sb.append("  ");
                    } else {
                        sb.append(" 1");
                    }
                } else {
                    sb.append(" 0");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
