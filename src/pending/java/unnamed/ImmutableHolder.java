/*
 * Groups a Builder, a Canonicalizer transform that maps a value to the same type, and a PoolImpl
 * that implements ValuePool.
 */
package unnamed;

@PortableType
@StaticUtility
@UtilityMarker
public final class ImmutableHolder {

    public static class Builder {
    }

    public static class Canonicalizer<E>
    implements Transform<E, E> {
        @Override
        public final E apply(E input) {
            throw null;
        }

        /**
         * Every Canonicalizer equals every other, whatever its type argument, so hashCode returns
         * the constant 0 to stay consistent with equals.
         */
        @Override
        public final boolean equals(Object object) {
            if (object instanceof Canonicalizer) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    @ImplMarker
    public static final class PoolImpl<E>
    implements ValuePool<E> {
    }

}
