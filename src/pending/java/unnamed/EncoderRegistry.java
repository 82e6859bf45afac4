/*
 * Keeps two class-keyed encoder maps and a fallback wt6, and writes j11 values into a byte stream.
 * encode builds a fresh um7 context over the stream and all three encoder sources, then looks up
 * the encoder registered for j11 and lets it write through that context. It throws km2 when no
 * such encoder is registered.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class EncoderRegistry {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final wt6 fallbackEncoder;

    public EncoderRegistry(HashMap map, HashMap map2, wt6 fallbackEncoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(j11 obj, ByteArrayOutputStream outputStream) throws IOException {
        Object ignored = um7.f;
        um7 context = new um7(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        wt6 encoder = (wt6) this.objectEncoders.get(
                j11.class);
        if (encoder != null) {
            encoder.a(obj, context);
        } else {
            throw new km2("No encoder for " + j11.class);
        }
    }

    public static final class EncoderRegistryBuilder implements dm2<EncoderRegistryBuilder> {
        public static final tm7 DEFAULT_FALLBACK_ENCODER = new tm7(2);
        public final HashMap objectEncoders = new HashMap();
        public final HashMap valueEncoders = new HashMap();
        public final tm7 fallbackEncoder = DEFAULT_FALLBACK_ENCODER;

        /**
         * Adding a class to the object encoders also removes it from the value encoders, so a
         * class registered here is not left in both maps; a repeated registration replaces the
         * earlier one.
         */
        public final dm2 registerEncoder(Class cls, wt6 encoder) {
            this.objectEncoders.put(cls, encoder);
            this.valueEncoders.remove(cls);
            return this;
        }
    }
}
