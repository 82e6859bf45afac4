/*
 * Map keyed by an enum type K, built on dk4.b and paired with an empty nested Serializable form
 * class. equals returns true at once when given the same instance, and i reports false for every
 * map.
 */
package unnamed;

import java.io.Serializable;

@hj2
@xz3
final class ImmutableEnumMap<K extends Enum<K>, V> extends dk4.b<K, V> {

    @ux4
    public static class EnumMapSerializedForm<K extends Enum<K>, V> implements Serializable {
    }

    @Override
    public final r9a j() {
        throw null;
    }

    @Override
    public final boolean containsKey(Object key) {
        throw null;
    }

    @Override
    public final Object get(Object key) {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            throw null;
        }
        return true;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final r9a p() {
        throw null;
    }

}
