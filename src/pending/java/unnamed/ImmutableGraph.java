/*
 * Generic Graphs implementation that here holds only a null constant, an empty holder class and an
 * abstract Endpoint type with two final subclasses. Each subclass counts all its instances equal
 * and hashes to its class's hash code, so equal objects share a hash.
 */
package unnamed;

@MarkerAnnotation2
final class ImmutableGraph<N, V> implements Graphs<N, V> {

    public static final Object NULL_VALUE = null;

    public static final class EmptyHolder {
    }

    public abstract static class Endpoint<N> {

        public static final class OrderedEndpoint<N> extends Endpoint<N> {

            @Override
            public final boolean equals(Object obj) {
                // Equality is by type alone: any OrderedEndpoint equals any other, and never an
                // UnorderedEndpoint.
                if (obj instanceof OrderedEndpoint) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return OrderedEndpoint.class.hashCode();
            }
        }

        public static final class UnorderedEndpoint<N> extends Endpoint<N> {

            @Override
            public final boolean equals(Object obj) {
                if (obj instanceof UnorderedEndpoint) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return UnorderedEndpoint.class.hashCode();
            }
        }
    }
}
