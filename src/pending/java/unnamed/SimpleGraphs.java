/*
 * Groups forwarding graph base types and a two-value LoadState enum; each overridden graph method
 * shown throws NullPointerException when called, and GraphBuilder has no members.
 */
package unnamed;

import java.util.Set;

@Beta
@CheckCanReturnValue
public final class SimpleGraphs extends AbstractHolder {

    public static final class GraphBuilder<N> {
    }

    /**
     * The override is final, so subclasses cannot replace endpoints.
     */
    public static class NetworkBase<N, E> extends ForwardingNetwork<N, E> {
        @Override
        public final EndpointPair endpoints(Object obj) {
            throw null;
        }
    }

    /**
     * Node count, edge count and neighbour queries are all final here and throw on call.
     */
    public static class DirectedGraphBase<N> extends ForwardingGraph<N> {
        @Override
        public final int nodeCount() {
            throw null;
        }

        @Override
        public final Set successors(Object obj) {
            throw null;
        }

        @Override
        public final int edgeCount() {
            throw null;
        }

        @Override
        public final Set predecessors(Object obj) {
            throw null;
        }
    }

    /**
     * Same pattern as DirectedGraphBase, plus edgeValue, which also throws when called.
     */
    public static class ValueGraphBase<N, V> extends ForwardingValueGraph<N, V> {
        @Override
        public final int nodeCount() {
            throw null;
        }

        @Override
        public final Set successors(Object obj) {
            throw null;
        }

        @Override
        public final Object edgeValue(Object obj, Object obj2) {
            throw null;
        }

        @Override
        public final int edgeCount() {
            throw null;
        }

        @Override
        public final Set predecessors(Object obj) {
            throw null;
        }
    }

    /**
     * Exactly two states, with ordinals PENDING 0 and COMPLETE 1.
     */
    public enum LoadState {
        PENDING,
        COMPLETE;

        LoadState() {
        }
    }
}
