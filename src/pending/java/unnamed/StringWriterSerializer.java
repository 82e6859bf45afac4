/*
 * Encodes objects as JSON text using the object encoders, value encoders, fallback encoder and
 * null-skipping flag from its settings.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

class StringWriterSerializer implements WriterEncoder {

    public final JsonEncoderSettings config;

    public StringWriterSerializer(JsonEncoderSettings config) {
        this.config = config;
    }

    @Override
    public final String encode(Object obj) {
        StringWriter string = new StringWriter();
        try {
            encode(string, obj);
        } catch (IOException e) {
        }
        return string.toString();
    }

    @Override
    public final void encode(Writer writer, Object obj) throws IOException {
        JsonEncoderSettings settings = this.config;
        // Each call builds a fresh context over the given writer, so no encoding state carries
        // over between calls.
        JsonEncoderContext context = new JsonEncoderContext(writer, settings.objectEncoders, settings.valueEncoders,
                settings.fallbackEncoder, settings.ignoreNullValues);
        context.add(obj);
        context.close();
        // Flushing pushes any text the JSON writer still buffers out to the caller's writer.
        context.jsonWriter.flush();
    }
}
