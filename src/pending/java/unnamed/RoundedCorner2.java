/*
 * Has no fields, and every instance behaves the same. Any two instances are equal, the hash is
 * always 0, and toString always passes the same three literals to StringBuilders.length, so the
 * result does not vary between instances.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RoundedCorner2 {

    @Retention(RetentionPolicy.SOURCE)
    @AnnotationMarker
    public @interface Marker {
    }

    /**
     * Every RoundedCorner2 equals every other, since each holds the same fixed values.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof RoundedCorner2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with an equals that treats all instances
        // alike.
        return 0;
    }

    @Override
    public final String toString() {
        return StringBuilders.length("RoundedCornerCompat{position=", "TopLeft", ", radius=0, center=null}");
    }
}
