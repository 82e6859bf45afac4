/*
 * Decoder contract: check whether a source is handled, then decode it at a size.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(Object source, Options options) throws IOException;

    BitmapResource decode(Object source, int width, int height, Options options) throws IOException;
}
