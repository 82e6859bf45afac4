package unnamed;

import java.util.Set;

/**
 * Read-only view of a graph's nodes and their connections.
 */
@ImmutableMarker
interface GraphView<N> extends SuccessorLookup<N>, PredecessorLookup<N> {
   boolean isDirected();

   boolean allowsSelfLoops();

   /**
    * Raw Set results carry no element type, so callers cast elements to N.
    */
   Set nodes();

   int edgeCount();

   Set adjacentNodes(Object node);

   int nodeCount();

   Set predecessors(Object node);

   Set successors(Object node);
}
