/*
 * Transcoder that copies the ByteBuffer held by an input resource into a byte array and wraps it
 * as a new resource.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferTranscoder implements Transformer3<ByteBufferHolder, byte[]> {
    public ByteBufferTranscoder() {
    }

    @Override
    public final Resource2 transform(Resource2 resource, TranscodeOptions options) {
        ByteBuffer buffer = ((ByteBufferHolder)resource.get()).getBuffer();
        return new ByteArrayResource(ByteBufferConverter.toBytes(buffer));
    }
}
