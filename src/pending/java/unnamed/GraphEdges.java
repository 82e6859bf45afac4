/*
 * A final holder marked as immutable whose only content is a single-constant enum, EdgeKind.
 */
package unnamed;

@ImmutableMarker
final class GraphEdges {

    public enum EdgeKind {
        EDGE_EXISTS
    }
}
