/*
 * Fills a caller-owned byte array from a stream. The write position lives in a one-element int
 * array, so the caller sees how far the buffer has been filled.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class BufferReader
implements ByteLoader.StreamConsumer {
    public final byte[] buffer;
    public final int[] offset;

    public BufferReader(byte[] buffer, int[] offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    // Reads the next chunk into the shared buffer, advances the shared offset and closes the stream.
    @Override
    public final void readInto(InputStream inputStream, int n) throws IOException {
        try {
            int read = 0;
            while (read < n) {
                int count = inputStream.read(this.buffer, this.offset[0] + read, n - read);
                // At an early end of stream, the offset advances only by the bytes actually read:
                // an offset of 10 with n of 4 and 3 bytes read becomes 13. If read throws, the
                // offset is left unchanged.
                if (count < 0) {
                    break;
                }
                read += count;
            }
            int[] position = this.offset;
            position[0] = position[0] + read;
        }
        finally {
            inputStream.close();
        }
    }
}
