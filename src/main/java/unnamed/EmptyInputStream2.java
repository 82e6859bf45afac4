/*
 * An input stream that is always at end of stream: both read forms return -1 and never touch the
 * buffer.
 */
package unnamed;

import java.io.InputStream;

class EmptyInputStream2 extends InputStream {
    @Override
    public final int read() {
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return -1;
    }
}
