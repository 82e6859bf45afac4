/*
 * Empty marker value whose instances all compare equal to each other and share one hash code.
 */
package unnamed;

import java.io.Serializable;

@ImmutableAnnotation
@SerializableAnnotation
final class EmptyValue2 extends AbstractBase2 implements Serializable {
    static {
        int value = InitConstants.VALUE;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyValue2) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing the class object gives every instance the same hash, which keeps hashCode
        // consistent with equals.
        return EmptyValue2.class.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        throw null;
    }

    public static final class Builder extends BaseMarkerClass {
    }
}
