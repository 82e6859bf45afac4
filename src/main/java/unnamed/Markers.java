/*
 * Holds two empty classes, each tagged TypeMarker, for annotation lookups.
 */
package unnamed;

public final class Markers {

    @TypeMarker
    public static class ConflictingMarkerA {
    }

    @TypeMarker
    public static class ConflictingMarkerB {
    }
}
