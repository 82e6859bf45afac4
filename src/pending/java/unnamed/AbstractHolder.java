/*
 * Abstract package-private class with no members, annotated with NullableMarker and
 * ImmutableMarker.
 */
package unnamed;

@NullableMarker
@ImmutableMarker
abstract class AbstractHolder {
}
