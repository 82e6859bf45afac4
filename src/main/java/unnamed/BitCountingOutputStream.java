/*
 * An output stream that tallies bits: each single-byte write adds Byte.SIZE, eight, to the public
 * bitCount field.
 */
package unnamed;

import java.io.OutputStream;

class BitCountingOutputStream extends OutputStream {

  @Override
  public final void close() {
    int bitCount = this.bitCount;
    if (bitCount > 0) {
      throw null;
    }

    throw null;
  }

  @Override
  public final void flush() {
    throw null;
  }

  public int bitCount;

  @Override
  public final void write(int b) {
    bitCount += Byte.SIZE;
    throw null;
  }
}
