/*
 * Writer whose every override throws: single-char write, flush and close via NullPointerException,
 * array write via UnsupportedOperationException.
 */
package unnamed;

import java.io.Writer;

/** A Writer that throws an exception if used. */
class ThrowingWriter extends Writer {
  @Override public final void write(int c) {
    throw null;
  }

  @Override public final void write(char[] chars, int offset, int length) {
    throw new UnsupportedOperationException();
  }

  @Override public final void flush() {
    throw null;
  }

  @Override public final void close() {
    throw null;
  }
}
