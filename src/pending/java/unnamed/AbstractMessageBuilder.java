/*
 * Abstract AbstractBase2 subclass holding two nested types, an inner BuilderImpl and a
 * ByteArrayOutputStream subclass, neither adding members.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

@ImmutableAnnotation
@SerializableAnnotation
abstract class AbstractMessageBuilder extends AbstractBase2 {
    public final class BuilderImpl extends BaseMarkerClass {
    }

    public static final class ExposedByteStream extends ByteArrayOutputStream {
    }
}
