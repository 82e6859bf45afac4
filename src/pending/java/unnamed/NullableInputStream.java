/*
 * Input stream whose delegate may be null, which it treats as an already-ended stream: reads
 * return -1, available and skip return 0, and close does nothing. Reaching the end of the data
 * closes and drops the delegate, so every later call takes that null path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

@ElementTypesAreNonnull
@CheckedAnno
@QualifierAnnotation2
final class NullableInputStream extends InputStream {
  public InputStream delegate;

  @Override
  public final int available() throws IOException {
    InputStream delegate = this.delegate;
    return delegate == null ? 0 : delegate.available();
  }

  @Override
  public final void close() throws IOException {
    InputStream delegate = this.delegate;
    if (delegate == null) {
      return;
    }

    try {
      delegate.close();
    } finally {
      // The delegate is cleared even when its close throws, so close is never attempted on it a
      // second time.
      this.delegate = null;
    }
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final int read() {
    try {
      InputStream delegate = this.delegate;
      if (delegate == null) {
        return -1;
      }

      int result = delegate.read();
      if (result == -1) {
        close();
        return -1;
      }

      return result;
    } catch (Throwable thrown) {
      // Any failure propagates unchanged through rethrow, which lets a checked IOException escape
      // even though read declares no throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  public final int read(byte[] bytes, int off, int len) {
    try {
      // A null array throws NullPointerException here, even when the delegate is already gone.
      bytes.getClass();

      InputStream delegate = this.delegate;
      if (delegate == null) {
        return -1;
      }

      int result = delegate.read(bytes, off, len);
      if (result == -1) {
        close();
        return -1;
      }

      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final long skip(long size) throws IOException {
    InputStream delegate = this.delegate;
    if (delegate == null || size <= 0) {
      return 0;
    }

    long skipped = delegate.skip(size);
    // A zero skip from the delegate is not taken as the end; one byte is read to decide. At the
    // end the result is 0; otherwise it is 1 plus a skip of size - 1. For example, skip(5) with a
    // delegate that skips 0 but can still read returns 1 + skip(4).
    if (skipped != 0) {
      return skipped;
    }

    if (read() == -1) {
      return 0;
    } else {
      return 1 + this.delegate.skip(size - 1);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
