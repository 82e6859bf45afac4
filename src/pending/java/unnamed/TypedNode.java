/*
 * Empty abstract generic base with parameter N, carrying an immutability marker.
 */
package unnamed;

@ImmutableMarker
abstract class TypedNode<N> {

}
