/*
 * Declares no members; its only content is the InternalMarker3 annotation on the type.
 */
package unnamed;

@InternalMarker3
public interface PlainMarker2 {
}
