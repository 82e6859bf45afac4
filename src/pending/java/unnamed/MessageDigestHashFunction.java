/*
 * Hash function descriptor that confirms at construction that the named MessageDigest algorithm
 * exists and keeps a display name that toString returns.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@ImmutableAnnotation
@SerializableAnnotation
final class MessageDigestHashFunction extends AbstractBase2 implements Serializable {
    public final String toString;

    public static final class SerializedForm implements Serializable {
    }

    public MessageDigestHashFunction(String algorithm, String name) {
        super(0);
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        messageDigest.getDigestLength();
        this.toString = name;
        try {
            messageDigest.clone();
        } catch (CloneNotSupportedException unused) {
        }
    }

    @Override
    public final String toString() {
        return this.toString;
    }

    public static final class MessageDigestHasher extends HasherBase {
    }
}
