/*
 * Package-private final class that carries only annotations and has no members.
 */
package unnamed;

@Immutable
@ImmutableMarker
final class PlaceholderHolder7 {
}
