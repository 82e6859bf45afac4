/*
 * Holds one empty nested class whose only role is to carry AnnotationMarker.
 */
package unnamed;

public final class AnnotationContainer {

    @AnnotationMarker
    public static class Marker {
    }
}
