/*
 * Input stream that never yields data; single-byte reads report end of stream, and close releases
 * nothing.
 */
package unnamed;

import java.io.InputStream;

class EmptyInputStream extends InputStream {
    @Override
    public final int read(byte[] b, int off, int len) {
        int end = len + off;
        Checks.checkBounds(off, end, b.length);
        // After the bounds check, a non-empty request returns -1 for end of stream, while a
        // zero-length read returns 0.
        if (off < end) {
            return -1;
        }
        return 0;
    }

    @Override
    public final int read() {
        return -1;
    }

    @Override
    public final void close() {
        // Nothing to release.
    }
}
