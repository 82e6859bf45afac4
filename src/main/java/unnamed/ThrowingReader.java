/*
 * Reader whose bulk read throws UnsupportedOperationException, while the single-character read and
 * close throw NullPointerException.
 */
package unnamed;

import java.io.Reader;

// Reader stub: every operation fails.
class ThrowingReader extends Reader {
    @Override
    public final int read(char[] cbuf, int off, int len) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }
}
