/*
 * Empty abstract base type whose only content is two marker annotations.
 */
package unnamed;

@TypeMarker
@MarkerAnnotation9
abstract class BaseMarkerType {
    BaseMarkerType() {
    }
}
