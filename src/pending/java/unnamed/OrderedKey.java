/*
 * Key type with a four-value OrderKind enum. Its equals, hashCode and toString never read instance
 * state.
 */
package unnamed;

import java.util.Arrays;

@kj2
@oj4
@l90
public final class OrderedKey<T> {

    public enum OrderKind {
        UNORDERED,
        STABLE,
        INSERTION,
        SORTED
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderedKey)) {
            return false;
        }
        // For another OrderedKey the answer is lu6.a on two nulls, so no fields are compared.
        return lu6.a(null, null);
    }

    @Override
    public final int hashCode() {
        // It hashes a fixed pair of nulls, so every instance gets the same hash.
        return Arrays.hashCode(new Object[]{null, null});
    }

    @Override
    public final String toString() {
        hb6.b builder = hb6.b(this);
        // The text shows a "type" entry with a null value.
        builder.a(null, "type");
        return builder.toString();
    }
}
