/*
 * Empty final class with two marker annotations and no members.
 */
package unnamed;

@TypeMarker
@MarkerAnnotation9
final class AnnotatedMarker10 {
}
