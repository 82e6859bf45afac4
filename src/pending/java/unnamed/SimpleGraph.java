/*
 * Declares no members; everything comes from bo, and the class cannot be subclassed.
 */
package unnamed;

@ImmutableMarker
final class SimpleGraph<N, E> extends bo<N, E> {
}
