/*
 * Graph type built on AbstractGraph and marked with ImmutableMarker, adding no members of its own.
 */
package unnamed;

@ImmutableMarker
final class EdgeGraph2<N, E> extends AbstractGraph<N, E> {}
