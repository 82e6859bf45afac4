/*
 * Holds empty nested classes annotated with RequiresApi; none of them has members.
 */
package unnamed;

import androidx.annotation.RequiresApi;

public final class MarkerHolder2 {
    @RequiresApi
    public static class Marker {

    }

    public static final class NestedMarkerHolder {
        @RequiresApi
        public static class NestedMarker {

        }
    }
}
