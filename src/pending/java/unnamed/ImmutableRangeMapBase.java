/*
 * Range map over Comparable keys that implements qt7 and Serializable. toString and hashCode are
 * both derived from the dk4 view returned by a, so they stay consistent with that view. equals
 * returns false for any object that is not a qt7. The static block reads zj4.b and jz7.e when the
 * class loads.
 */
package unnamed;

import java.io.Serializable;

@hj2
@a04
public class ImmutableRangeMapBase<K2 extends Comparable<?>, V2> implements qt7<K2, V2>, Serializable {
    static {
        v9a unused = zj4.b;
        zj4 empty = jz7.e;
    }

    @Override
    public final dk4 a() {
        throw null;
    }

    @Override
    public final String toString() {
        return qp5.g(this.a());
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof qt7) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }

    public static class RangeMapSerializedForm<K2 extends Comparable<?>, V2>
            implements Serializable {
    }

    @ee2
    public static final class Builder<K2 extends Comparable<?>, V2> {
    }
}
