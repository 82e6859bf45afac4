/*
 * Transformation whose instances are all equal and hash the same, and whose cache digest is a
 * fixed UTF-8 identifier string, so every instance maps to one cache key.
 */
package unnamed;

import java.security.MessageDigest;

public class KuwaharaTransformation extends TransformationBase {
    private static final String ID = "jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation.10";

    @Override public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Digestible.CHARSET_UTF8));
    }

    @Override public final boolean equals(Object o) {
        return o instanceof KuwaharaTransformation;
    }

    @Override public final int hashCode() {
        return -1859800423;
    }

    @Override
    public final String toString() {
        // The reported radius is fixed text, not read from any field.
        return "KuwaharaFilterTransformation(radius=0)";
    }
}
