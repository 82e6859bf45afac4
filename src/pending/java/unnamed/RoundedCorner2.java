package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RoundedCorner2 {

    @Retention(RetentionPolicy.SOURCE)
    @AnnotationMarker
    public @interface Marker {
    }

    /**
     * Only the same instance compares equal. Comparing with any other RoundedCorner2 throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof RoundedCorner2) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Always returns the same fixed text: top-left, radius 0, no center, whatever the instance
        // holds.
        return StringBuilders.length("RoundedCornerCompat{position=", "TopLeft", ", radius=0, center=null}");
    }
}
