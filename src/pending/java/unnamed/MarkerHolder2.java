package unnamed;

/**
 * Contains only classes annotated with Marked, one nested directly and one a level deeper.
 */
public final class MarkerHolder2 {
    @Marked
    public static class Marker {

    }

    public static final class NestedMarkerHolder {
        @Marked
        public static class NestedMarker {

        }
    }
}
