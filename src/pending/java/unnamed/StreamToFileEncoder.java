/*
 * Copies an InputStream into a file through a buffer obtained from an ArrayPool. It returns true
 * when the copy and close succeed, and false on an IOException. Any other throwable is rethrown.
 * The file stream is closed and the buffer is handed back through put on each exit path. The input
 * stream is left open for the caller.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamToFileEncoder implements FileEncoder<InputStream> {
    private final ArrayPool arrayPool;

    public StreamToFileEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean write(InputStream data, File file, Options options) {
        InputStream is = data;
        Class byteArrayClass = byte[].class;
        ArrayPool pool = this.arrayPool;
        // The buffer is requested with size 65536 and goes back to the pool through put on each
        // exit path.
        byte[] buffer = (byte[])pool.c(byteArrayClass, 65536);
        boolean success = false;
        OutputStream os = null;
        int read;
        loop: {
            try {
                os = new FileOutputStream(file);
                // Copies chunk by chunk until read reports -1 at end of stream; only the bytes
                // actually read are written each time.
                while ((read = is.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                os.close();
                break loop;
            } catch (IOException ignored) {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException closeError) {}
                }
                pool.put(buffer);
                return success;
            } catch (Throwable e) {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException closeError) {}
                }
                pool.put(buffer);
                throw e;
            }
        }
        // Closed a second time after the close in the loop; an error here is ignored, and the
        // write still counts as a success.
        try {
            os.close();
        } catch (IOException ignored) {}
        pool.put(buffer);
        success = true;
        return success;
    }
}
