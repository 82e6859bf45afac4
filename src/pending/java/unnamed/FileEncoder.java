/*
 * Interface that writes data of type T to a file using the given options and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileEncoder<T> {
    boolean write(T data, File file, EncodeOptions options);
}
