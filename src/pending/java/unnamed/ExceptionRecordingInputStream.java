/*
 * Forwards every call to a BufferedSourceStream delegate. For read and skip calls, it stores any
 * IOException before rethrowing it, so the failure stays readable from the stream after the
 * throwing call has ended. mark, reset, available, markSupported and close pass straight through
 * and record nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * InputStream which records the last exception thrown from any of its read or skip methods.
 */
public final class ExceptionRecordingInputStream extends InputStream {
    public static final ArrayDeque POOL;

    static {
        final char[] table = TextUtil.CHAR_TABLE;
        POOL = new ArrayDeque<Object>(0);
    }

    /**
     * Must be assigned before the first call, since every method uses it without a null check.
     */
    public BufferedSourceStream delegate;
    /**
     * Holds only the latest failure: a newer exception replaces it, and a successful read never
     * clears it.
     */
    public IOException lastException;

    @Override
    public synchronized void reset() {
        delegate.reset();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return delegate.read(buffer);
        } catch (IOException e) {
            // Assignment and rethrow share one expression, so the same exception object is both
            // recorded and propagated to the caller.
            throw (lastException = e);
        }
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public int available() {
        return delegate.available();
    }

    @Override
    public long skip(final long n) throws IOException {
        try {
            return delegate.skip(n);
        } catch (IOException e) {
            throw (lastException = e);
        }
    }

    @Override
    public void mark(final int n) {
        delegate.mark(n);
    }

    @Override
    public int read(final byte[] array, final int n, final int n2) throws IOException {
        try {
            return delegate.read(array, n, n2);
        } catch (IOException e) {
            throw (lastException = e);
        }
    }

    @Override
    public int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            throw (lastException = e);
        }
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
