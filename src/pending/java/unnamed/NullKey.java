/*
 * equals accepts only NullKey instances and then compares two nulls, so the result never depends
 * on either instance's own state. The hash is a constant taken from {null, 0}. toString throws
 * NullPointerException instead of returning text.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

@SerializableAnnotation
@ValueMarker
@ElementMarker
public final class NullKey implements Serializable {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NullKey && ObjectsUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, 0});
    }

    @Override
    public final String toString() {
        throw null;
    }
}
