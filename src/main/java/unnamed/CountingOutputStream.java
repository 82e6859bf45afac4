/*
 * Output stream that discards every written byte and only adds the count to byteCount.
 */
package unnamed;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {

   public long byteCount;

   @Override
   public final void write(int b) {
      ++byteCount;
   }

   @Override
   public final void write(byte[] b) {
      byteCount += (long)b.length;
   }

   @Override
   public final void write(byte[] b, int off, int len) {
      // The off + len < 0 test catches int overflow: off 1 with len Integer.MAX_VALUE wraps to a
      // negative sum.
      if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
         throw new IndexOutOfBoundsException();
      } else {
         byteCount += (long)len;
      }
   }

   public CountingOutputStream() {
   }
}
