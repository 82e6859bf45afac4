/*
 * Wraps a ByteBuffer as a Glide DataRewinder so the same buffer can be read again. Each
 * rewindAndGet hands back the one wrapped buffer with its position reset, and the nested factory
 * builds one wrapper per buffer it is given.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void cleanup() {
        // nothing to clean up
    }

    @Override
    public final ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class ByteBufferFetcherFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public final DataRewinder<ByteBuffer> build(
                ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
