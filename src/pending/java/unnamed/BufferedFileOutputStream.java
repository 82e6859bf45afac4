/*
 * Collects writes in a byte array borrowed from an ArrayPool and passes them to the wrapped
 * FileOutputStream only when the array fills, on flush or on close; close then returns the array
 * to the pool.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A simple fixed sized buffered output stream backed by a single
 * pooled byte array. Very similar to {@link java.io.BufferedOutputStream}.
 */
public final class BufferedFileOutputStream extends OutputStream {
  public byte[] buffer;
  public int index;
  public final FileOutputStream os;
  public final ArrayPool pool;

  public BufferedFileOutputStream(FileOutputStream os, ArrayPool pool) {
    this.os = os;
    this.pool = pool;
    buffer = (byte[]) pool.get(byte[].class, 65536);
  }

  @Override
  public void write(int data) throws IOException {
    // Stores first and then writes out once the buffer is full, so the buffer is never left full
    // between calls.
    buffer[index++] = (byte) data;
    if (index == buffer.length && index > 0) {
      os.write(buffer, 0, index);
      index = 0;
    }
  }

  @Override
  public void write(byte[] data) throws IOException {
    write(data, 0, data.length);
  }

  @Override
  public void write(byte[] data, int offset, int length) throws IOException {
    int written = 0;
    do {
      int remaining = length - written;
      int start = offset + written;
      // Example with a 65536-byte buffer: at index 10, writing 100000 bytes copies 65526, writes
      // out the full buffer, then buffers the last 34474; at index 0 the whole run goes straight
      // to the file.
      if (index == 0 && remaining >= buffer.length) {
        os.write(data, start, remaining);
        return;
      }
      int chunkSize = Math.min(remaining, buffer.length - index);
      System.arraycopy(data, start, buffer, index, chunkSize);
      index += chunkSize;
      written += chunkSize;

      if (index == buffer.length && index > 0) {
        os.write(buffer, 0, index);
        index = 0;
      }
    } while (written < length);
  }

  @Override
  public void flush() throws IOException {
    if (index > 0) {
      os.write(buffer, 0, index);
      index = 0;
    }
    os.flush();
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      os.close();
    }
    // The buffer becomes null here, so writes after close fail.
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }
}
