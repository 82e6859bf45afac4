/*
 * Fixes ValueEncoder's context type to EncodingContext and declares an untyped encode that may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Encoder2<T> extends ValueEncoder<T, EncodingContext> {

    void encode(Object value, Object context) throws IOException;
}
